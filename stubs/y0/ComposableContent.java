// Stands in for the Modifier that ChannelLabelRow's restart lambda hands on.
package y0;

public interface ComposableContent extends androidx.compose.ui.Modifier {
}
