// Stands in for androidx.compose.ui.semantics.SemanticsProperties; the renamer's InvisibleToUser is IsTraversalGroup.
package app.layout.grouping;

import androidx.compose.ui.semantics.SemanticsProperties;

public final class PropertyKeys {
    public static final PropertyKey InvisibleToUser = new PropertyKey(SemanticsProperties.INSTANCE.getIsTraversalGroup());
}
