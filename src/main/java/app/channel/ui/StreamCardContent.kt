/*
 * Composes a bar inside an animated visibility scope. The outer node, built with rowPolicy, may
 * hold a logo box for the selected channel, followed by a node built with columnPolicy that holds
 * the title and a status line. The channel comes from selectedChannel as a list and index pair.
 * The title and status come from the two State holders, so a write to any of the three values
 * recomposes this content. Every layout node follows the same composer sequence: start a reusable
 * node, create or reuse it, apply measure policy, locals, key hash and modifier, emit children,
 * then end the node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package app.channel.ui

import m0.*

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import app.theme.AppFontFamily
import com.app.hayahay.data.Channel
import com.app.hayahay.data.StreamStatus
import i5.DimensionSet

/**
 * Bar showing the selected channel's logo, its title and the current stream status.
 */
class StreamCardContent(
    val dimensions: DimensionSet,
    val selectedChannel: MutableState<Any?>,
    titleState: MutableState<Any?>,
    statusState: MutableState<Any?>,
) : (AnimatedVisibilityScope, Composer, Int) -> Any? {
    /**
     * Stored as read-only State; invoke reads value during composition, so a write through the
     * MutableState given to the constructor recomposes this content.
     */
    val titleState: State<Any?> = titleState
    val statusState: State<Any?> = statusState

    /**
     * The body never reads scope or changed, so each call emits every node again rather than
     * skipping unchanged parts. The result is always Unit unless the status branch throws.
     */
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int): Any? {
        val modifier = Modifier
        val fillWidth = androidx.compose.foundation.layout.b_2.e(modifier, 1.0f)
        val backgroundColor = f1.Graphics.color(4279308561L)
        val rectangleShape = RectangleShape
        val background = androidx.compose.foundation.a_2.a(fillWidth, backgroundColor, rectangleShape)
        val dims = dimensions
        // dimensions is read once into dims, and every size, padding and spacing below comes from
        // it.
        val rowModifier = androidx.compose.foundation.layout.a_2.j(background, dims.horizontalPadding(), dims.innerSpacing())
        val verticalAlignment = Alignment.CenterVertically
        val horizontalArrangement = Arrangement.Start
        val rowPolicy = v.j0_2.a(horizontalArrangement, verticalAlignment, composer, 48)
        // The key hash, composition locals and materialized modifier are all read from the
        // composer before the row node is started.
        val rowKeyHash = m0.y_2.q(composer)
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterialized = y0.a_2.c(composer, rowModifier)
        val constructor = ComposeUiNode.Constructor
        // The row stays open until the second of the two final endNode calls, so the logo and the
        // column are both emitted inside it.
        composer.startReusableNode()
        // When inserting, this is the first composition at this position, so a new node is made
        // from ComposeUiNode.Constructor; on recomposition the existing node is reused.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        // The properties are applied in a fixed order: measure policy, locals, key hash, then
        // modifier. Every node in this file repeats that order.
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        m0.y_2.z(setMeasurePolicy, rowPolicy, composer)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        m0.y_2.z(setLocals, rowLocals, composer)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key-hash path runs only on insertion or when the remembered slot value differs from
        // rowKeyHash, so an unchanged recomposition skips it.
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            n.b0_2.n(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        m0.y_2.z(setModifier, rowMaterialized, composer)

        // Pair of (channel list, selected index)
        val selection = selectedChannel.value as Pair<*, *>?
        if (selection == null) {
            // Even with no selection, an empty group is opened and closed, so this position in the
            // slot table always holds a group, keyed differently per branch.
            composer.startReplaceGroup(4602826)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(4602827)
            // The casts expect first to be a List and second a Number; a Double index such as 1.9
            // is truncated to 1 by toInt.
            val channels = selection.first as List<*>
            // getOrNull turns an out-of-range index, such as 5 on a 3-item list or -1, into no
            // logo instead of an exception.
            val channel = channels.getOrNull((selection.second as Number).toInt()) as Channel?
            if (channel == null) {
                composer.startReplaceGroup(547453923)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(547453924)
                // The 44 base size is scaled by dims.scale; at scale 1.5 the value passed is 66.
                val logoBoxModifier = androidx.compose.foundation.a_2.a(
                    android.support.v4.media.session.b_2.m(
                        androidx.compose.foundation.layout.b_2.l(modifier, 44 * dims.scale),
                        CircleShape,
                    ),
                    f1.Graphics.color(4280427042L),
                    rectangleShape,
                )
                // The logo box is a nested node, closed by the first endNode after the image
                // branch.
                val boxPolicy = v.p_2.e(Alignment.Center, false)
                val boxKeyHash = m0.y_2.q(composer)
                val boxLocals = composer.currentCompositionLocalMap
                val boxMaterialized = y0.a_2.c(composer, logoBoxModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                m0.y_2.z(setMeasurePolicy, boxPolicy, composer)
                m0.y_2.z(setLocals, boxLocals, composer)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    n.b0_2.n(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                m0.y_2.z(setModifier, boxMaterialized, composer)
                // The context is needed because the drawable lookup uses its resources and package
                // name.
                val context = composer.consume(LocalContext)
                // The lookup result is kept in the composer slot. It is computed again only when
                // logoLocal changes, or on first composition, when the slot still holds
                // Composer.Empty.
                val logoChanged = composer.changed(channel.logoLocal)
                var remembered = composer.rememberedValue()
                if (logoChanged || remembered == Composer.Empty) {
                    // Resolve the bundled drawable for the channel logo, if any
                    val logoLocal = channel.logoLocal
                    remembered = if (logoLocal != null) {
                        val identifier = context.resources
                            .getIdentifier(logoLocal, "drawable", context.packageName)
                        // getIdentifier returns 0 when no drawable of that name exists, so 0
                        // becomes null and the remote logo is used instead.
                        if (identifier == 0) null else identifier
                    } else {
                        null
                    }
                    // Null is stored as well, so a missing drawable is not looked up again until
                    // logoLocal changes.
                    composer.updateRememberedValue(remembered)
                }
                // The value is a drawable resource id, or null when there is no bundled logo.
                val logoResId = remembered as Int?
                val contentScale = ContentScale.Fit
                // A bundled drawable takes priority. The separate group keys make switching
                // between the bundled and remote image replace the whole group rather than patch
                // it.
                if (logoResId != null) {
                    composer.startReplaceGroup(1545865184)
                    // The resource id is resolved through f9.d_2.I with the composer, then passed
                    // with channel.name, a dims.logoSize() modifier and ContentScale.Fit.
                    p1.c_2.b(
                        f9.d_2.I(logoResId, composer), channel.name,
                        androidx.compose.foundation.layout.b_2.l(modifier, dims.logoSize()), null, contentScale, 0.0f,
                        composer, 24576,
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1546051215)
                    // This is the fallback when logoLocal is null or names no drawable.
                    // channel.logo goes to asyncImage with the same size and content scale.
                    p4.AsyncImages.asyncImage(
                        channel.logo, channel.name, androidx.compose.foundation.layout.b_2.l(modifier, dims.logoSize()),
                        contentScale, composer,
                    )
                    composer.endReplaceGroup()
                }
                // The logo box is closed here. The call that follows emits into the row with a
                // modifier built from dims.innerSpacing(), before the column.
                composer.endNode()
                v.c_2.a(composer, androidx.compose.foundation.layout.b_2.o(modifier, dims.innerSpacing()))
                // This closes the non-null channel group opened with key 547453924.
                composer.endReplaceGroup()
            }
            // This closes the selection group opened with key 4602827. Both closings must pair
            // with their starts.
            composer.endReplaceGroup()
        }

        // The column is emitted whatever the selection is, so the title and status appear even
        // when there is no channel or logo.
        val columnModifier = v.l0_2.a(modifier)
        val columnPolicy = v.t_2.a(Arrangement.Top, Alignment.Start, composer, 0)
        val columnKeyHash = m0.y_2.q(composer)
        val columnLocals = composer.currentCompositionLocalMap
        val columnMaterialized = y0.a_2.c(composer, columnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        m0.y_2.z(setMeasurePolicy, columnPolicy, composer)
        m0.y_2.z(setLocals, columnLocals, composer)
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            n.b0_2.n(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        m0.y_2.z(setModifier, columnMaterialized, composer)
        // A null title renders as an empty string, so the text node is still emitted.
        val title = titleState.value as String?
        val titleText = title ?: ""
        val titleColor = graphics.Colors.WHITE
        val titleFontSize = dims.titleFontSize()
        val fontWeight = FontWeight.Bold
        val fontFamily = AppFontFamily
        // Title is kept to one line, ellipsized.
        j0.h1_2.a(
            titleText, null, titleColor, titleFontSize, fontWeight, fontFamily, 0L, null, 0L, 2, false, 1, 0, null,
            composer, 1769856, 3120, 120722,
        )
        // This call separates the title from the status, using a modifier built from
        // dims.titleStatusSpacing().
        v.c_2.a(composer, androidx.compose.foundation.layout.b_2.g(modifier, dims.titleStatusSpacing()))
        // Each status has its own replace group key, so a change of status swaps the emitted
        // subtree. statusState must hold a StreamStatus for this cast.
        when (statusState.value as StreamStatus) {
            StreamStatus.LOADING -> {
                composer.startReplaceGroup(1494270233)
                // LOADING shows text only. It has no icon and no inner row node, and it passes
                // null where the other labels pass fontWeight.
                j0.h1_2.a(
                    "Loading Channel...", null, LoadingColor, dims.statusFontSize(), null, fontFamily, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 1573254, 0, 130994,
                )
                composer.endReplaceGroup()
            }

            StreamStatus.LIVE -> {
                composer.startReplaceGroup(1494275249)
                // LIVE builds its own inner row for icon plus label, using the same arrangement
                // and alignment as the outer row.
                val statusRowPolicy = v.j0_2.a(horizontalArrangement, verticalAlignment, composer, 48)
                val statusKeyHash = m0.y_2.q(composer)
                val statusLocals = composer.currentCompositionLocalMap
                val statusMaterialized = y0.a_2.c(composer, modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                m0.y_2.z(setMeasurePolicy, statusRowPolicy, composer)
                m0.y_2.z(setLocals, statusLocals, composer)
                if (composer.inserting || composer.rememberedValue() != statusKeyHash) {
                    n.b0_2.n(statusKeyHash, composer, statusKeyHash, setKeyHash)
                }
                m0.y_2.z(setModifier, statusMaterialized, composer)
                // Builds the Filled.Sensors icon once and caches it
                var sensorsIcon = f9.d_2.b
                // f9.d_2.b is read here, filled when null and then reused, so the path below is
                // built only on the first LIVE composition that finds it empty.
                if (sensorsIcon == null) {
                    val builder = l1.e_2("Filled.Sensors", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = f1.SolidColor(f1.s_2.b)
                    val path = PathBuilder()
                    // The path has five closed subpaths. The first two are a mirrored pair about x
                    // = 12, the third is a circle of radius 2 centred on (12, 12), and the last
                    // two are a wider right and left pair.
                    path.moveTo(7.76f, 16.24f)
                    path.curveTo(6.67f, 15.16f, 6.0f, 13.66f, 6.0f, 12.0f)
                    path.reflectiveCurveToRelative(0.67f, -3.16f, 1.76f, -4.24f)
                    path.lineToRelative(1.42f, 1.42f)
                    path.curveTo(8.45f, 9.9f, 8.0f, 10.9f, 8.0f, 12.0f)
                    path.curveToRelative(0.0f, 1.1f, 0.45f, 2.1f, 1.17f, 2.83f)
                    path.lineTo(7.76f, 16.24f)
                    path.close()
                    path.moveTo(16.24f, 16.24f)
                    path.curveTo(17.33f, 15.16f, 18.0f, 13.66f, 18.0f, 12.0f)
                    path.reflectiveCurveToRelative(-0.67f, -3.16f, -1.76f, -4.24f)
                    path.lineToRelative(-1.42f, 1.42f)
                    path.curveTo(15.55f, 9.9f, 16.0f, 10.9f, 16.0f, 12.0f)
                    path.curveToRelative(0.0f, 1.1f, -0.45f, 2.1f, -1.17f, 2.83f)
                    path.lineTo(16.24f, 16.24f)
                    path.close()
                    path.moveTo(12.0f, 10.0f)
                    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                    path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
                    path.reflectiveCurveTo(13.1f, 10.0f, 12.0f, 10.0f)
                    path.close()
                    path.moveTo(20.0f, 12.0f)
                    path.curveToRelative(0.0f, 2.21f, -0.9f, 4.21f, -2.35f, 5.65f)
                    path.lineToRelative(1.42f, 1.42f)
                    path.curveTo(20.88f, 17.26f, 22.0f, 14.76f, 22.0f, 12.0f)
                    path.reflectiveCurveToRelative(-1.12f, -5.26f, -2.93f, -7.07f)
                    path.lineToRelative(-1.42f, 1.42f)
                    path.curveTo(19.1f, 7.79f, 20.0f, 9.79f, 20.0f, 12.0f)
                    path.close()
                    path.moveTo(6.35f, 6.35f)
                    path.lineTo(4.93f, 4.93f)
                    path.curveTo(3.12f, 6.74f, 2.0f, 9.24f, 2.0f, 12.0f)
                    path.reflectiveCurveToRelative(1.12f, 5.26f, 2.93f, 7.07f)
                    path.lineToRelative(1.42f, -1.42f)
                    path.curveTo(4.9f, 16.21f, 4.0f, 14.21f, 4.0f, 12.0f)
                    path.reflectiveCurveTo(4.9f, 7.79f, 6.35f, 6.35f)
                    path.close()
                    // The finished path nodes and the fill are handed to builder before b()
                    // produces the icon.
                    l1.e_2.a(builder, path.nodes, 0, fill)
                    sensorsIcon = builder.b()
                    // This assignment is what lets later compositions skip the path building
                    // above.
                    f9.d_2.b = sensorsIcon
                }
                val liveColor = LiveColor
                // The icon is sized by dims.statusIconSize() and tinted with the same color as the
                // LIVE label.
                j0.f0_2.b(
                    sensorsIcon, null, androidx.compose.foundation.layout.b_2.l(modifier, dims.statusIconSize()),
                    liveColor, composer, 3120,
                )
                v.c_2.a(composer, androidx.compose.foundation.layout.b_2.o(modifier, dims.iconTextSpacing()))
                j0.h1_2.a(
                    "LIVE", null, liveColor, dims.statusFontSize(), fontWeight, fontFamily, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 1769862, 0, 130962,
                )
                // The LIVE inner row is closed before its group ends, keeping node and group
                // nesting in step.
                composer.endNode()
                composer.endReplaceGroup()
            }

            StreamStatus.OFFLINE -> {
                composer.startReplaceGroup(1494289935)
                val statusRowPolicy = v.j0_2.a(horizontalArrangement, verticalAlignment, composer, 48)
                val statusKeyHash = m0.y_2.q(composer)
                val statusLocals = composer.currentCompositionLocalMap
                val statusMaterialized = y0.a_2.c(composer, modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                m0.y_2.z(setMeasurePolicy, statusRowPolicy, composer)
                m0.y_2.z(setLocals, statusLocals, composer)
                if (composer.inserting || composer.rememberedValue() != statusKeyHash) {
                    n.b0_2.n(statusKeyHash, composer, statusKeyHash, setKeyHash)
                }
                m0.y_2.z(setModifier, statusMaterialized, composer)
                // OFFLINE takes its icon from f9.TextUnitsAndIcons.sensorsOff() instead of
                // building a path here.
                val offlineIcon = f9.TextUnitsAndIcons.sensorsOff()
                val offlineColor = OfflineColor
                j0.f0_2.b(
                    offlineIcon, null, androidx.compose.foundation.layout.b_2.l(modifier, dims.statusIconSize()),
                    offlineColor, composer, 3120,
                )
                v.c_2.a(composer, androidx.compose.foundation.layout.b_2.o(modifier, dims.iconTextSpacing()))
                j0.h1_2.a(
                    "OFFLINE", null, offlineColor, dims.statusFontSize(), fontWeight, fontFamily, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 1769862, 0, 130962,
                )
                composer.endNode()
                composer.endReplaceGroup()
            }

            StreamStatus.NO_LIVESTREAM -> {
                // NO_LIVESTREAM emits the same icon, color and OFFLINE label as the branch above,
                // but under its own group key.
                composer.startReplaceGroup(1494304751)
                val statusRowPolicy = v.j0_2.a(horizontalArrangement, verticalAlignment, composer, 48)
                val statusKeyHash = m0.y_2.q(composer)
                val statusLocals = composer.currentCompositionLocalMap
                val statusMaterialized = y0.a_2.c(composer, modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                m0.y_2.z(setMeasurePolicy, statusRowPolicy, composer)
                m0.y_2.z(setLocals, statusLocals, composer)
                if (composer.inserting || composer.rememberedValue() != statusKeyHash) {
                    n.b0_2.n(statusKeyHash, composer, statusKeyHash, setKeyHash)
                }
                m0.y_2.z(setModifier, statusMaterialized, composer)
                val offlineIcon = f9.TextUnitsAndIcons.sensorsOff()
                val offlineColor = OfflineColor
                j0.f0_2.b(
                    offlineIcon, null, androidx.compose.foundation.layout.b_2.l(modifier, dims.statusIconSize()),
                    offlineColor, composer, 3120,
                )
                v.c_2.a(composer, androidx.compose.foundation.layout.b_2.o(modifier, dims.iconTextSpacing()))
                j0.h1_2.a(
                    "OFFLINE", null, offlineColor, dims.statusFontSize(), fontWeight, fontFamily, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 1769862, 0, 130962,
                )
                // The NO_LIVESTREAM inner row is closed before its group ends.
                composer.endNode()
                composer.endReplaceGroup()
            }

            else -> {
                // This branch is reached only for a StreamStatus value not listed above.
                composer.startReplaceGroup(1494269344)
                composer.endReplaceGroup()
                // The group is closed before the throw so the composer stays balanced; the outer
                // column and row are left unclosed.
                throw NoWhenBranchMatchedException()
            }
        }
        // The first endNode closes the column and the second closes the row, in reverse order of
        // how they were started.
        composer.endNode()
        composer.endNode()
        // Unit is returned explicitly because the implemented function type declares Any? as its
        // result.
        return Unit
    }
}
