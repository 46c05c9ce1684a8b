// Stands in for the YouTube item extractor whose bound method reference R8 dropped (NewPipe Extractor); never read.
package config;

public final class ConfigContext {
}
