// Stands in for androidx.compose.ui.semantics.SemanticsPropertyKey.
package app.layout.grouping;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class PropertyKey {
    public final SemanticsPropertyKey key;

    PropertyKey(SemanticsPropertyKey key) {
        this.key = key;
    }
}
