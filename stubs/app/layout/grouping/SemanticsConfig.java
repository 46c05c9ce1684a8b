// Stands in for androidx.compose.ui.semantics.SemanticsConfiguration (props.get = getOrElseNullable(key) { null }).
package app.layout.grouping;

import androidx.compose.ui.semantics.SemanticsConfiguration;

public final class SemanticsConfig {
    public final SemanticsConfiguration configuration;
    public final SemanticsConfig props = this;

    SemanticsConfig(SemanticsConfiguration configuration) {
        this.configuration = configuration;
    }

    public Object get(PropertyKey key) {
        return configuration.getOrElseNullable(key.key, () -> null);
    }
}
