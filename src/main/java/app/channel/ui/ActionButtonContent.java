/*
 * Composable bodies for two icon buttons and a toggle, all in one Function2 that is called with a
 * Composer and the changed-flags Integer and always returns Unit. The kind field picks the branch:
 * 0 draws a bell icon for reminders, 1 draws a heart icon for favorites, and any other value
 * renders a ToggleButton. The action field holds a DimensionSet for kinds 0 and 1, which sizes the
 * icon, and the click callback for the toggle branch. The two heart vectors are built from paths
 * on first use and kept in static fields, so later calls reuse the same ImageVector.
 */
package app.channel.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.NotificationsActiveKt;
import androidx.compose.material.icons.filled.NotificationsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.PathBuilder;

public final class ActionButtonContent implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the switch branch in invoke and fixes how action is cast there; it is set once and
     * never changes.
     */
    public final int kind;
    public final boolean active;
    /**
     * Typed as Object because it is a DimensionSet for kinds 0 and 1 and a Function0 for the
     * default branch; the cast in invoke throws ClassCastException if kind and action disagree.
     */
    public final Object action;

    /**
     * The kind parameter is not read: this constructor always stores 2, so every instance built
     * here takes the default ToggleButton branch with action as its click callback.
     */
    public ActionButtonContent(boolean active, kotlin.jvm.functions.Function0 action, int kind) {
        this.kind = 2;
        this.active = active;
        this.action = action;
    }

    /**
     * Stores kind as given; callers pass 0 or 1 here, since any other kind routes a DimensionSet
     * into the default branch, which casts action to Function0.
     */
    public ActionButtonContent(boolean active, i5.DimensionSet dimensions, int kind) {
        this.kind = kind;
        this.active = active;
        this.action = dimensions;
    }

    @Override
    public final Object invoke(Object one, Object two) {
        int kind = this.kind;
        boolean active = this.active;
        androidx.compose.ui.Modifier companion = androidx.compose.ui.Modifier.Companion;
        Object unit = kotlin.Unit.INSTANCE;
        Object action = this.action;
        boolean defaultFlag = false;

        switch (kind) {
            //SetReminderButton
            case 0: {
                i5.DimensionSet dimensions = (i5.DimensionSet) action;
                Composer composer = (Composer) one;
                int changedFlags = (Integer) two;
                // Bit 0 of the changed flags and whether bits 0-1 equal 2 decide whether this
                // group must recompose; when shouldExecute returns false the previous output is kept
                // through skipToGroupEnd.
                if (composer.shouldExecute((changedFlags & 3) != 2 ? true : defaultFlag, changedFlags & 1)) {
                    // Active picks the filled "active" bell and inactive the plain bell, so the
                    // icon, label and tint below all switch together on the same flag.
                    androidx.compose.ui.graphics.vector.ImageVector icon = active
                            ? NotificationsActiveKt.getNotificationsActive(Icons.Filled.INSTANCE)
                            : NotificationsKt.getNotifications(Icons.Filled.INSTANCE);
                    String label = active ? "Cancel reminder" : "Set reminder";
                    // The active tint is an ARGB literal passed through Color; the inactive
                    // state shares the muted color used elsewhere in the row.
                    long color = active ? ColorKt.Color(4294951175L) : ChannelItemKt.MutedColor;
                    // The size modifier comes from dimensions.iconSize(), and 0 is passed as the
                    // callee's changed flags, so it gets no hint that its arguments are unchanged.
                    j0.f0_2.b(icon, label, androidx.compose.foundation.layout.b_2.l(companion, dimensions.iconSize()), color, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            //FavoriteButton
            case 1: {
                i5.DimensionSet dimensions = (i5.DimensionSet) action;
                Composer composer = (Composer) one;
                int changedFlags = (Integer) two;
                // Same skip test as kind 0: changedFlags 2 gives (2 & 3) == 2, so the first
                // argument is false and the composer may skip; changedFlags 0 or 3 makes it true
                // and the icon is redrawn.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector icon;
                    if (active) {
                        // Lazy cache: the first active render builds the vector and stores it in
                        // this static field, and every later call with active true returns the
                        // stored instance without rebuilding the path.
                        androidx.compose.ui.graphics.vector.ImageVector cachedIcon = f9.TextUnitsAndIcons.favorite;
                        if (cachedIcon == null) {
                            // A 24 by 24 canvas with a 24 by 24 viewport, so the path coordinates
                            // below map one to one onto the icon units.
                            l1.e_2 builder = new l1.e_2("Filled.Favorite", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            f1.SolidColor brush = new f1.SolidColor(f1.s_2.b);

                            // A single closed path that starts and ends at (12, 21.35), filled
                            // with the solid brush created above.
                            PathBuilder pathBuilder = new PathBuilder();
                            pathBuilder.moveTo(12.0F, 21.35F);
                            pathBuilder.lineToRelative(-1.45F, -1.32F);
                            pathBuilder.curveTo(5.4F, 15.36F, 2.0F, 12.28F, 2.0F, 8.5F);
                            pathBuilder.curveTo(2.0F, 5.42F, 4.42F, 3.0F, 7.5F, 3.0F);
                            pathBuilder.curveToRelative(1.74F, 0.0F, 3.41F, 0.81F, 4.5F, 2.09F);
                            pathBuilder.curveTo(13.09F, 3.81F, 14.76F, 3.0F, 16.5F, 3.0F);
                            pathBuilder.curveTo(19.58F, 3.0F, 22.0F, 5.42F, 22.0F, 8.5F);
                            pathBuilder.curveToRelative(0.0F, 3.78F, -3.4F, 6.86F, -8.55F, 11.54F);
                            pathBuilder.lineTo(12.0F, 21.35F);
                            pathBuilder.close();
                            l1.e_2.a(builder, pathBuilder.getNodes(), 0, brush);
                            cachedIcon = builder.b();
                            f9.TextUnitsAndIcons.favorite = cachedIcon;
                        }
                        icon = cachedIcon;
                    } else {
                        // The outline variant is cached in a separate static field, so the two
                        // states build and keep their vectors independently.
                        androidx.compose.ui.graphics.vector.ImageVector cachedIcon = f9.d_2.d;
                        if (cachedIcon == null) {
                            l1.e_2 builder = new l1.e_2("Outlined.FavoriteBorder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            f1.SolidColor brush = new f1.SolidColor(f1.s_2.b);

                            PathBuilder pathBuilder = new PathBuilder();
                            pathBuilder.moveTo(16.5F, 3.0F);
                            pathBuilder.curveToRelative(-1.74F, 0.0F, -3.41F, 0.81F, -4.5F, 2.09F);
                            pathBuilder.curveTo(10.91F, 3.81F, 9.24F, 3.0F, 7.5F, 3.0F);
                            pathBuilder.curveTo(4.42F, 3.0F, 2.0F, 5.42F, 2.0F, 8.5F);
                            pathBuilder.curveToRelative(0.0F, 3.78F, 3.4F, 6.86F, 8.55F, 11.54F);
                            pathBuilder.lineTo(12.0F, 21.35F);
                            pathBuilder.lineToRelative(1.45F, -1.32F);
                            pathBuilder.curveTo(18.6F, 15.36F, 22.0F, 12.28F, 22.0F, 8.5F);
                            pathBuilder.curveTo(22.0F, 5.42F, 19.58F, 3.0F, 16.5F, 3.0F);
                            pathBuilder.close();
                            // A second closed subpath inside the first traces the inner edge of
                            // the outline; both subpaths go into the same path node list.
                            pathBuilder.moveTo(12.1F, 18.55F);
                            pathBuilder.lineToRelative(-0.1F, 0.1F);
                            pathBuilder.lineToRelative(-0.1F, -0.1F);
                            pathBuilder.curveTo(7.14F, 14.24F, 4.0F, 11.39F, 4.0F, 8.5F);
                            pathBuilder.curveTo(4.0F, 6.5F, 5.5F, 5.0F, 7.5F, 5.0F);
                            pathBuilder.curveToRelative(1.54F, 0.0F, 3.04F, 0.99F, 3.57F, 2.36F);
                            pathBuilder.horizontalLineToRelative(1.87F);
                            pathBuilder.curveTo(13.46F, 5.99F, 14.96F, 5.0F, 16.5F, 5.0F);
                            pathBuilder.curveToRelative(2.0F, 0.0F, 3.5F, 1.5F, 3.5F, 3.5F);
                            pathBuilder.curveToRelative(0.0F, 2.89F, -3.14F, 5.74F, -7.9F, 10.05F);
                            pathBuilder.close();
                            l1.e_2.a(builder, pathBuilder.getNodes(), 0, brush);
                            cachedIcon = builder.b();
                            f9.d_2.d = cachedIcon;
                        }
                        icon = cachedIcon;
                    }
                    // Tint and label follow active the same way as in kind 0, and the inactive
                    // state reuses ChannelItemKt.MutedColor.
                    String label = active ? "Remove" : "Add";
                    long color = active ? ColorKt.Color(4293212469L) : ChannelItemKt.MutedColor;
                    j0.f0_2.b(icon, label, androidx.compose.foundation.layout.b_2.l(companion, dimensions.iconSize()), color, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Unlike the icon branches, there is no shouldExecute check here; ToggleButton
                // receives the captured active value and the callback unchanged.
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) action;
                Composer composer = (Composer) one;
                int changedFlags = (Integer) two;
                // The incoming changed flags are ignored; updateChangedFlags(1) forces this call to recompose
                // without skipping.
                toggle.ToggleButtonKt.ToggleButton(active, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
