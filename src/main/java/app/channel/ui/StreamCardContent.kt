package app.channel.ui

import m0.*
import s7.d
import s7.e

import android.content.Context
import com.app.hayahay.data.Channel
import com.app.hayahay.data.StreamStatus
import i5.DimensionSet

/**
 * Bar showing the selected channel's logo, its title and the current stream status.
 */
class StreamCardContent(
    val dimensions: DimensionSet,
    val selectedChannel: m0.c1_2,
    titleState: m0.c1_2,
    statusState: m0.c1_2,
) : (p.t_2, m0.r_2, Int) -> Any? {
    val titleState: m0.r2_2 = titleState
    val statusState: m0.r2_2 = statusState

    /**
     * Lays out a full-width row holding an optional logo box, then a column with the title and a
     * status line. Every node group opened here must be closed in the same order, or the
     * composer's slot table goes out of step.
     */
    override fun invoke(scope: p.t_2, composer: m0.r_2, changed: Int): Any? {
        val modifier = y0.m_2.a
        val fillWidth = androidx.compose.foundation.layout.b_2.e(modifier, 1.0f)
        // Packed ARGB colour for the bar background.
        val backgroundColor = f1.g0.d(4279308561L)
        val rectangleShape = f1.g0.a
        val background = androidx.compose.foundation.a_2.a(fillWidth, backgroundColor, rectangleShape)
        val dims = dimensions
        val rowModifier = androidx.compose.foundation.layout.a_2.j(background, dims.horizontalPadding(), dims.innerSpacing())
        val verticalAlignment = y0.c_2.n
        val horizontalArrangement = v.j_2.a
        val rowPolicy = v.j0_2.a(horizontalArrangement, verticalAlignment, composer, 48)
        val rowKeyHash = m0.y_2.q(composer)
        val rowLocals = composer.l()
        val rowMaterialized = y0.a_2.c(composer, rowModifier)
        val constructor = x1.g_2.b
        composer.f0()
        // On first composition a new layout node is created; on recomposition the existing one is
        // reused. The policy, locals and modifier below are applied in both cases.
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.p0()
        }
        val setMeasurePolicy = x1.g_2.e
        m0.y_2.z(setMeasurePolicy, rowPolicy, composer)
        val setLocals = x1.g_2.d
        m0.y_2.z(setLocals, rowLocals, composer)
        val setKeyHash = x1.g_2.f
        // The key hash is written only on insert or when it differs from the stored one, so an
        // unchanged row skips that update.
        if (composer.S || composer.Q() != rowKeyHash) {
            n.b0_2.n(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        val setModifier = x1.g_2.c
        m0.y_2.z(setModifier, rowMaterialized, composer)

        // Pair of (channel list, selected index)
        val selection = selectedChannel.value as s7.g_2?
        if (selection == null) {
            // The distinct group keys let the composer tell the null and non-null branches apart
            // when the selection flips.
            composer.b0(4602826)
            composer.q(false)
        } else {
            composer.b0(4602827)
            val channels = selection.d as List<*>
            // An index outside the list yields null here instead of throwing, and the logo area is
            // then left out.
            val channel = t7.k_2.h0((selection.e as Number).toInt(), channels) as Channel?
            if (channel == null) {
                composer.b0(547453923)
                composer.q(false)
            } else {
                composer.b0(547453924)
                // Logo box is 44 units scaled by the dimension set, clipped by the shape and
                // filled with its own background colour.
                val logoBoxModifier = androidx.compose.foundation.a_2.a(
                    android.support.v4.media.session.b_2.m(
                        androidx.compose.foundation.layout.b_2.l(modifier, 44 * dims.scale),
                        a0.e_2.a,
                    ),
                    f1.g0.d(4280427042L),
                    rectangleShape,
                )
                val boxPolicy = v.p_2.e(y0.c_2.h, false)
                val boxKeyHash = m0.y_2.q(composer)
                val boxLocals = composer.l()
                val boxMaterialized = y0.a_2.c(composer, logoBoxModifier)
                composer.f0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.p0()
                }
                m0.y_2.z(setMeasurePolicy, boxPolicy, composer)
                m0.y_2.z(setLocals, boxLocals, composer)
                if (composer.S || composer.Q() != boxKeyHash) {
                    n.b0_2.n(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                m0.y_2.z(setModifier, boxMaterialized, composer)
                val context = composer.j(y1.n0_2.b) as Context
                // The drawable lookup is cached and redone only when the channel's local logo name
                // changes.
                val logoChanged = composer.f(channel.logoLocal)
                var remembered = composer.Q()
                if (logoChanged || remembered == m0.l_2.a) {
                    // Resolve the bundled drawable for the channel logo, if any
                    val logoLocal = channel.logoLocal
                    remembered = if (logoLocal != null) {
                        val identifier = context.resources
                            .getIdentifier(logoLocal, "drawable", context.packageName)
                        // getIdentifier returns 0 when no drawable of that name exists, and that
                        // is stored as null so the remote logo is used.
                        if (identifier == 0) null else identifier
                    } else {
                        null
                    }
                    composer.m0(remembered)
                }
                val logoResId = remembered as Int?
                val contentScale = v1.i.b
                // A bundled drawable wins; otherwise the logo is loaded from the channel's logo
                // URL.
                if (logoResId != null) {
                    composer.b0(1545865184)
                    p1.c_2.b(
                        f9.d_2.I(logoResId, composer), channel.name,
                        androidx.compose.foundation.layout.b_2.l(modifier, dims.logoSize()), null, contentScale, 0.0f,
                        composer, 24576,
                    )
                    composer.q(false)
                } else {
                    composer.b0(1546051215)
                    p4.u_2.b(
                        channel.logo, channel.name, androidx.compose.foundation.layout.b_2.l(modifier, dims.logoSize()),
                        contentScale, composer,
                    )
                    composer.q(false)
                }
                // Closes the logo box node.
                composer.q(true)
                v.c_2.a(composer, androidx.compose.foundation.layout.b_2.o(modifier, dims.innerSpacing()))
                composer.q(false)
            }
            // Closes the selection group opened for the non-null branch.
            composer.q(false)
        }

        val columnModifier = v.l0_2.a(modifier)
        val columnPolicy = v.t_2.a(v.j_2.c, y0.c_2.p, composer, 0)
        val columnKeyHash = m0.y_2.q(composer)
        val columnLocals = composer.l()
        val columnMaterialized = y0.a_2.c(composer, columnModifier)
        composer.f0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.p0()
        }
        m0.y_2.z(setMeasurePolicy, columnPolicy, composer)
        m0.y_2.z(setLocals, columnLocals, composer)
        if (composer.S || composer.Q() != columnKeyHash) {
            n.b0_2.n(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        m0.y_2.z(setModifier, columnMaterialized, composer)
        val title = titleState.value as String?
        val titleText = title ?: ""
        val titleColor = f1.s_2.c
        val titleFontSize = dims.titleFontSize()
        val fontWeight = l2.s_2.j
        val fontFamily = AppFontFamily
        // Title is limited to 2 lines.
        j0.h1_2.a(
            titleText, null, titleColor, titleFontSize, fontWeight, fontFamily, 0L, null, 0L, 2, false, 1, 0, null,
            composer, 1769856, 3120, 120722,
        )
        v.c_2.a(composer, androidx.compose.foundation.layout.b_2.g(modifier, dims.titleStatusSpacing()))
        // Each status gets its own group key so switching status replaces the subtree instead of
        // patching it in place.
        when (statusState.value as StreamStatus) {
            StreamStatus.LOADING -> {
                composer.b0(1494270233)
                j0.h1_2.a(
                    "Loading Channel...", null, LoadingColor, dims.statusFontSize(), null, fontFamily, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 1573254, 0, 130994,
                )
                composer.q(false)
            }

            StreamStatus.LIVE -> {
                composer.b0(1494275249)
                val statusRowPolicy = v.j0_2.a(horizontalArrangement, verticalAlignment, composer, 48)
                val statusKeyHash = m0.y_2.q(composer)
                val statusLocals = composer.l()
                val statusMaterialized = y0.a_2.c(composer, modifier)
                composer.f0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.p0()
                }
                m0.y_2.z(setMeasurePolicy, statusRowPolicy, composer)
                m0.y_2.z(setLocals, statusLocals, composer)
                if (composer.S || composer.Q() != statusKeyHash) {
                    n.b0_2.n(statusKeyHash, composer, statusKeyHash, setKeyHash)
                }
                m0.y_2.z(setModifier, statusMaterialized, composer)
                // Builds the Filled.Sensors icon once and caches it
                var sensorsIcon = f9.d_2.b
                if (sensorsIcon == null) {
                    val builder = l1.e_2("Filled.Sensors", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = f1.l0_2(f1.s_2.b)
                    val path = l1.g_2(0)
                    path.k(7.76f, 16.24f)
                    path.e(6.67f, 15.16f, 6.0f, 13.66f, 6.0f, 12.0f)
                    path.m(0.67f, -3.16f, 1.76f, -4.24f)
                    path.j(1.42f, 1.42f)
                    path.e(8.45f, 9.9f, 8.0f, 10.9f, 8.0f, 12.0f)
                    path.f(0.0f, 1.1f, 0.45f, 2.1f, 1.17f, 2.83f)
                    path.i(7.76f, 16.24f)
                    path.d()
                    path.k(16.24f, 16.24f)
                    path.e(17.33f, 15.16f, 18.0f, 13.66f, 18.0f, 12.0f)
                    path.m(-0.67f, -3.16f, -1.76f, -4.24f)
                    path.j(-1.42f, 1.42f)
                    path.e(15.55f, 9.9f, 16.0f, 10.9f, 16.0f, 12.0f)
                    path.f(0.0f, 1.1f, -0.45f, 2.1f, -1.17f, 2.83f)
                    path.i(16.24f, 16.24f)
                    path.d()
                    path.k(12.0f, 10.0f)
                    path.f(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    path.m(0.9f, 2.0f, 2.0f, 2.0f)
                    path.m(2.0f, -0.9f, 2.0f, -2.0f)
                    path.l(13.1f, 10.0f, 12.0f, 10.0f)
                    path.d()
                    path.k(20.0f, 12.0f)
                    path.f(0.0f, 2.21f, -0.9f, 4.21f, -2.35f, 5.65f)
                    path.j(1.42f, 1.42f)
                    path.e(20.88f, 17.26f, 22.0f, 14.76f, 22.0f, 12.0f)
                    path.m(-1.12f, -5.26f, -2.93f, -7.07f)
                    path.j(-1.42f, 1.42f)
                    path.e(19.1f, 7.79f, 20.0f, 9.79f, 20.0f, 12.0f)
                    path.d()
                    path.k(6.35f, 6.35f)
                    path.i(4.93f, 4.93f)
                    path.e(3.12f, 6.74f, 2.0f, 9.24f, 2.0f, 12.0f)
                    path.m(1.12f, 5.26f, 2.93f, 7.07f)
                    path.j(1.42f, -1.42f)
                    path.e(4.9f, 16.21f, 4.0f, 14.21f, 4.0f, 12.0f)
                    path.l(4.9f, 7.79f, 6.35f, 6.35f)
                    path.d()
                    l1.e_2.a(builder, path.d, 0, fill)
                    sensorsIcon = builder.b()
                    f9.d_2.b = sensorsIcon
                }
                val liveColor = LiveColor
                j0.f0_2.b(
                    sensorsIcon, null, androidx.compose.foundation.layout.b_2.l(modifier, dims.statusIconSize()),
                    liveColor, composer, 3120,
                )
                v.c_2.a(composer, androidx.compose.foundation.layout.b_2.o(modifier, dims.iconTextSpacing()))
                j0.h1_2.a(
                    "LIVE", null, liveColor, dims.statusFontSize(), fontWeight, fontFamily, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 1769862, 0, 130962,
                )
                // Closes the status row node, then the LIVE group.
                composer.q(true)
                composer.q(false)
            }

            StreamStatus.OFFLINE -> {
                composer.b0(1494289935)
                val statusRowPolicy = v.j0_2.a(horizontalArrangement, verticalAlignment, composer, 48)
                val statusKeyHash = m0.y_2.q(composer)
                val statusLocals = composer.l()
                val statusMaterialized = y0.a_2.c(composer, modifier)
                composer.f0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.p0()
                }
                m0.y_2.z(setMeasurePolicy, statusRowPolicy, composer)
                m0.y_2.z(setLocals, statusLocals, composer)
                if (composer.S || composer.Q() != statusKeyHash) {
                    n.b0_2.n(statusKeyHash, composer, statusKeyHash, setKeyHash)
                }
                m0.y_2.z(setModifier, statusMaterialized, composer)
                val offlineIcon = f9.l_2.y()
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
                composer.q(true)
                composer.q(false)
            }

            // NO_LIVESTREAM is shown exactly like OFFLINE, with the same icon, colour and label.
            StreamStatus.NO_LIVESTREAM -> {
                composer.b0(1494304751)
                val statusRowPolicy = v.j0_2.a(horizontalArrangement, verticalAlignment, composer, 48)
                val statusKeyHash = m0.y_2.q(composer)
                val statusLocals = composer.l()
                val statusMaterialized = y0.a_2.c(composer, modifier)
                composer.f0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.p0()
                }
                m0.y_2.z(setMeasurePolicy, statusRowPolicy, composer)
                m0.y_2.z(setLocals, statusLocals, composer)
                if (composer.S || composer.Q() != statusKeyHash) {
                    n.b0_2.n(statusKeyHash, composer, statusKeyHash, setKeyHash)
                }
                m0.y_2.z(setModifier, statusMaterialized, composer)
                val offlineIcon = f9.l_2.y()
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
                composer.q(true)
                composer.q(false)
            }

            else -> {
                composer.b0(1494269344)
                composer.q(false)
                // The group is closed before the call so the composer stays balanced; null is then
                // returned instead of Unit, and the outer column and row are left unclosed.
                androidx.media3.exoplayer.source.chunk.a_2.c()
                return null
            }
        }
        // Closes the column, then the outer row.
        composer.q(true)
        composer.q(true)
        return Unit
    }
}
