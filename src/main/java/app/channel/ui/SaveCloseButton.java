/*
 * Supplies row-scoped text content: a bold "Save" when isSave is true and "Close" otherwise, in
 * one fixed colour, with its size from the dimension set's buttonTextSize, all passed to
 * j0.h1_2.a.
 */
package app.channel.ui;

import androidx.compose.runtime.Composer;

import i5.DimensionSet;
import kotlin.Unit;

public final class SaveCloseButton implements kotlin.jvm.functions.Function3 {

    public final boolean isSave;
    public final DimensionSet dimens;

    public SaveCloseButton(boolean isSave, DimensionSet dimens) {
        this.isSave = isSave;
        this.dimens = dimens;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = (Integer) obj3;

        // getClass() throws NullPointerException on a null row scope; the scope is not used
        // otherwise.
        rowScope.getClass();
        // The body may be skipped only when (flags & 17) equals 16 and the composer allows it. For
        // example, flags 16 may skip, while flags 0 gives 0 and runs.
        if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
            String label = this.isSave ? "Save" : "Close";
            long color = androidx.compose.ui.graphics.ColorKt.Color(4278255873L);
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
            j0.h1_2.a(label, null, color, this.dimens.buttonTextSize(), fontWeight, ChannelItemKt.DefaultTextStyle, 0L, null, 0L, 0, false, 0, 0, null, composer, 1769856, 0, 130962);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
