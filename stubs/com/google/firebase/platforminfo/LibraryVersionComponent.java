// Stands in for firebase-common's LibraryVersionComponent (not on this classpath).
package com.google.firebase.platforminfo;

public final class LibraryVersionComponent {
    public interface VersionExtractor<T> {
        String extract(T context);
    }
}
