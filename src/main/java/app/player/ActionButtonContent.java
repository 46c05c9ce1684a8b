/*
 * Draws the text of one of several buttons inside a row, picking the label, weight, text size and
 * style by the index fixed at construction. Each invoke takes the same steps: it unpacks the row
 * scope, the composer and the change flags, then either draws the label through TextDisplay.show
 * or, when the composer lets this group be skipped, jumps to the group's end. The DimensionSet
 * supplies the text size, either its primary or its secondary size depending on the case, and Unit
 * is returned on both paths.
 */
package app.player;

import app.channel.ui.ChannelItemKt;

import kotlin.Unit;
import i5.DimensionSet;
import kotlin.jvm.functions.Function3;
import graphics.Colors;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import widgets.TextDisplay;

public final class ActionButtonContent implements Function3 {

    /**
     * Selects the branch in invoke; values 0 to 6 have their own case, and any other value behaves
     * like 6.
     */
    public final int index;
    public final DimensionSet dimens;

    /**
     * Stores the dimensions and the case index; both are read on every invoke and never changed.
     */
    public ActionButtonContent(DimensionSet dimens, int index) {
        this.index = index;
        this.dimens = dimens;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object integer) {
        switch (index) {
            case 0: {
                RowScope rowScope = (RowScope) scope;
                Composer composerInput = (Composer) composer;
                int flags = ((Integer) integer).intValue();
                // getClass() throws a NullPointerException if the scope is null; its result is not
                // used.
                rowScope.getClass();
                // The label is drawn when the change flags are not the unchanged pattern 16 or
                // when the composer cannot skip. For example, flags 17 give 17 & 0x11 = 17, not
                // 16, so the parameters count as changed, while flags 16 leave the decision to the
                // composer.
                if (composerInput.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    String display = "Try Again";
                    // Every case except 2 uses this same fixed color with a bold weight.
                    long btnColor = ColorKt.Color(4278255873L);
                    FontWeight weight = FontWeight.Companion.getBold();
                    // Cases 0 to 2 use the primary text size and cases 3 onward use the secondary
                    // size; the trailing integers are fixed flag values passed along unchanged.
                    TextDisplay.show(display, null, btnColor, dimens.primaryTextSize(),
                            weight, ChannelItemKt.DefaultTextStyle, 0L,
                            null, 0L, 0, false, 0, 0, null,
                            composerInput, 1769862, 0, 130962);
                } else {
                    // Skipping keeps whatever this group emitted in the previous composition.
                    composerInput.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope rowScope = (RowScope) scope;
                Composer composerInput = (Composer) composer;
                int flags = ((Integer) integer).intValue();
                rowScope.getClass();
                if (composerInput.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Same text settings as case 0, with a different label.
                    String display = "Update Now";
                    long btnColor = ColorKt.Color(4278255873L);
                    FontWeight weight = FontWeight.Companion.getBold();
                    TextDisplay.show(display, null, btnColor, dimens.primaryTextSize(),
                            weight, ChannelItemKt.DefaultTextStyle, 0L,
                            null, 0L, 0, false, 0, 0, null,
                            composerInput, 1769862, 0, 130962);
                } else {
                    composerInput.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RowScope rowScope = (RowScope) scope;
                Composer composerInput = (Composer) composer;
                int flags = ((Integer) integer).intValue();
                rowScope.getClass();
                if (composerInput.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    String display = "Visit Website";
                    // Only this case uses white and a medium weight in place of the fixed color
                    // and bold.
                    long btnColor = Colors.WHITE;
                    FontWeight weight = FontWeight.Companion.getMedium();
                    TextDisplay.show(display, null, btnColor, dimens.primaryTextSize(),
                            weight, ChannelItemKt.DefaultTextStyle, 0L,
                            null, 0L, 0, false, 0, 0, null,
                            composerInput, 1769862, 0, 130962);
                } else {
                    composerInput.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RowScope rowScope = (RowScope) scope;
                Composer composerInput = (Composer) composer;
                int flags = ((Integer) integer).intValue();
                rowScope.getClass();
                if (composerInput.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Cases 3, 4 and 6 and the default all draw this label; 3 and 4 are identical,
                    // and so are 6 and the default.
                    String display = "Retry Channel";
                    long btnColor = ColorKt.Color(4278255873L);
                    FontWeight weight = FontWeight.Companion.getBold();
                    TextDisplay.show(display, null, btnColor, dimens.secondaryTextSize(),
                            weight, ChannelItemKt.DefaultTextStyle, 0L,
                            null, 0L, 0, false, 0, 0, null,
                            composerInput, 1769862, 0, 130962);
                } else {
                    composerInput.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                RowScope rowScope = (RowScope) scope;
                Composer composerInput = (Composer) composer;
                int flags = ((Integer) integer).intValue();
                rowScope.getClass();
                if (composerInput.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    String display = "Retry Channel";
                    long btnColor = ColorKt.Color(4278255873L);
                    FontWeight weight = FontWeight.Companion.getBold();
                    TextDisplay.show(display, null, btnColor, dimens.secondaryTextSize(),
                            weight, ChannelItemKt.DefaultTextStyle, 0L,
                            null, 0L, 0, false, 0, 0, null,
                            composerInput, 1769862, 0, 130962);
                } else {
                    composerInput.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                RowScope rowScope = (RowScope) scope;
                Composer composerInput = (Composer) composer;
                int flags = ((Integer) integer).intValue();
                rowScope.getClass();
                if (composerInput.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Same settings as cases 3 and 4, with a different label.
                    String display = "Continue Watching";
                    long btnColor = ColorKt.Color(4278255873L);
                    FontWeight weight = FontWeight.Companion.getBold();
                    TextDisplay.show(display, null, btnColor, dimens.secondaryTextSize(),
                            weight, ChannelItemKt.DefaultTextStyle, 0L,
                            null, 0L, 0, false, 0, 0, null,
                            composerInput, 1769862, 0, 130962);
                } else {
                    composerInput.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                RowScope rowScope = (RowScope) scope;
                Composer composerInput = (Composer) composer;
                int flags = ((Integer) integer).intValue();
                rowScope.getClass();
                if (composerInput.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    String display = "Retry Channel";
                    long btnColor = ColorKt.Color(4278255873L);
                    FontWeight weight = FontWeight.Companion.getBold();
                    // Unlike cases 3 and 4, no text style is passed here, and different trailing
                    // flag values go with it.
                    TextDisplay.show(display, null, btnColor, dimens.secondaryTextSize(),
                            weight, null, 0L,
                            null, 0L, 0, false, 0, 0, null,
                            composerInput, 196998, 0, 131026);
                } else {
                    composerInput.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                RowScope rowScope = (RowScope) scope;
                Composer composerInput = (Composer) composer;
                int flags = ((Integer) integer).intValue();
                rowScope.getClass();
                if (composerInput.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    String display = "Retry Channel";
                    long btnColor = ColorKt.Color(4278255873L);
                    FontWeight weight = FontWeight.Companion.getBold();
                    // Any index above 6 lands here and draws exactly what case 6 draws.
                    TextDisplay.show(display, null, btnColor, dimens.secondaryTextSize(),
                            weight, null, 0L,
                            null, 0L, 0, false, 0, 0, null,
                            composerInput, 196998, 0, 131026);
                } else {
                    composerInput.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
