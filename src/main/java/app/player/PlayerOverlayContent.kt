package app.player

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import com.app.hayahay.data.Channel
import com.app.hayahay.data.ChannelViewModel
import com.app.hayahay.data.TopChannel
import controls.PanelBackAction
import home.AccentColor
import home.ChannelClickAction
import home.DefaultTextStyle
import home.RankNumberDrawer
import j0.h1_2
import m0.c1_2
import m0.*
import m0.r_2
import sizing.DimensionSet
import v.j0_2
import v.l0_2
import y1.n0_2

class PlayerOverlayContent : Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    val variant: Int

    @JvmField
    val dimens: DimensionSet

    @JvmField
    val source: Any?

    @JvmField
    val handler: Any?

    @JvmField
    val extra: Any?

    @JvmField
    val state: c1_2

    constructor(
        dimens: DimensionSet,
        player: ExoPlayer?,
        ignored: Int,
        onClose: () -> Unit,
        onTrackSelected: () -> Unit,
        state: c1_2
    ) {
        variant = 0
        this.dimens = dimens
        source = player
        handler = onClose
        extra = onTrackSelected
        this.state = state
    }

    constructor(dimens: DimensionSet, state: c1_2, source: List<Channel>, handler: ChannelViewModel, extra: Context) {
        variant = 1
        this.dimens = dimens
        this.state = state
        this.source = source
        this.handler = handler
        this.extra = extra
    }

    override fun invoke(scope: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val player = source as ExoPlayer?
                val onClose = handler as () -> Unit
                val onTrackSelected = extra as () -> Unit
                val p2 = p2 as r_2

                val overlayBase = androidx.compose.foundation.layout.b_2.q()
                // The box is 200 times the scale wide, filled at 95% opacity with rounded corners
                // of the small spacing, then padded vertically by the small spacing.
                val overlayModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.a_2.a(
                        androidx.compose.foundation.layout.b_2.o(overlayBase, 200 * dimens.scale),
                        f1.s_2.b(f1.g0.d(4279900698L), 0.95f),
                        a0.e_2.a(dimens.smallSpacing())
                    ),
                    0.0f,
                    dimens.smallSpacing(),
                    1
                )
                val overlayPolicy = v.p_2.e(y0.c_2.d, false)
                val compositeContext = m0.y_2.q(p2)
                val overlayContent = p2.l()
                val overlayModifierFinal = y0.a_2.c(p2, overlayModifier)
                val composeUiNode = x1.g_2.b
                p2.f0()
                // When S holds the node is created with k; otherwise p0 reuses the existing node.
                // Either way the policy, content and modifier are set afterwards in the same
                // order.
                if (p2.S) {
                    p2.k(composeUiNode)
                } else {
                    p2.p0()
                }

                m0.y_2.z(x1.g_2.e, overlayPolicy, p2)
                m0.y_2.z(x1.g_2.d, overlayContent, p2)

                val composeUiNode2 = x1.g_2.f
                // The composite context is only written when the node is new or the stored value
                // differs, which avoids writing the same value again on every pass.
                if (p2.S || p2.Q() != compositeContext) {
                    n.b0_2.n(
                        compositeContext,
                        p2,
                        compositeContext,
                        composeUiNode2
                    )
                }
                m0.y_2.z(x1.g_2.c, overlayModifierFinal, p2)

                if (player != null) {
                    p2.b0(-1247684088)
                    val currentTracks = player.currentTracks
                    val panelState = state
                    // The ordinal picks the panel: 0 main menu, 1 resolution, 2 language, 3
                    // captions. An ordinal outside 0..3 ends the group and returns null instead of
                    // Unit, so the closing calls at the end of this branch are skipped.
                    val ordinal = (panelState.value as PlayerSection).ordinal
                    val empty = m0.l_2.a
                    // Panel order: main menu, resolution, language, captions
                    when (ordinal) {
                        0 -> {
                            p2.b0(-178787042)
                            var navigationHandler = p2.Q()
                            // The main-menu navigation handler is created once and kept; it
                            // depends only on panelState, which is fixed for this instance, so it
                            // is never rebuilt.
                            if (navigationHandler == empty) {
                                navigationHandler = StateSetter(panelState, 0)
                                p2.m0(navigationHandler)
                            }
                            SettingsMainMenu(
                                currentTracks,
                                player,
                                navigationHandler as (Any?) -> Unit,
                                onClose,
                                p2,
                                384
                            )
                            p2.q(false)
                        }
                        1 -> {
                            p2.b0(-178777734)
                            val icon = i6.a_2.x()
                            val options = resolutionOptions(currentTracks, player)
                            // The select handler is rebuilt when the player, the current tracks or
                            // the callback change, so a stale handler never acts on an old track
                            // list.
                            val changedParams = p2.h(player) or p2.h(currentTracks) or p2.f(onTrackSelected)
                            var selectHandler = p2.Q()
                            if (changedParams || selectHandler == empty) {
                                // The last argument tells TrackSelectAction which track kind to
                                // act on: 1 here for resolution, 2 for language and 0 for
                                // captions, which differs from the panel ordinal.
                                selectHandler = TrackSelectAction(player, currentTracks, onTrackSelected, 1)
                                p2.m0(selectHandler)
                            }
                            var backHandler = p2.Q()
                            if (backHandler == empty) {
                                // The back action argument here is 3, in the language panel 1 and
                                // in the captions panel 2; each case passes its own value, so
                                // copying a case must change this number too.
                                backHandler = PanelBackAction(panelState, 3)
                                p2.m0(backHandler)
                            }
                            // The same TrackOptionsPanel serves all three track panels; only the
                            // title, icon, options, track kind and back value differ.
                            TrackOptionsPanel(
                                "Resolution",
                                icon,
                                options,
                                selectHandler as (Any?) -> Unit,
                                backHandler as () -> Unit,
                                p2,
                                24582
                            )
                            p2.q(false)
                        }
                        2 -> {
                            p2.b0(-178763586)
                            val icon = n9.g_2.x()
                            val options = audioOptions(currentTracks, player)
                            val changedParams = p2.h(player) or p2.h(currentTracks) or p2.f(onTrackSelected)
                            var selectHandler = p2.Q()
                            if (changedParams || selectHandler == empty) {
                                selectHandler = TrackSelectAction(player, currentTracks, onTrackSelected, 2)
                                p2.m0(selectHandler)
                            }
                            var backHandler = p2.Q()
                            if (backHandler == empty) {
                                backHandler = PanelBackAction(panelState, 1)
                                p2.m0(backHandler)
                            }
                            TrackOptionsPanel(
                                "Language",
                                icon,
                                options,
                                selectHandler as (Any?) -> Unit,
                                backHandler as () -> Unit,
                                p2,
                                24582
                            )
                            p2.q(false)
                        }
                        3 -> {
                            p2.b0(-178749211)
                            val icon = f9.d_2.y()
                            val options = captionOptions(currentTracks, player)
                            val changedParams = p2.h(player) or p2.h(currentTracks) or p2.f(onTrackSelected)
                            var selectHandler = p2.Q()
                            if (changedParams || selectHandler == empty) {
                                selectHandler = TrackSelectAction(player, currentTracks, onTrackSelected, 0)
                                p2.m0(selectHandler)
                            }
                            var backHandler = p2.Q()
                            if (backHandler == empty) {
                                backHandler = PanelBackAction(panelState, 2)
                                p2.m0(backHandler)
                            }
                            TrackOptionsPanel(
                                "Captions",
                                icon,
                                options,
                                selectHandler as (Any?) -> Unit,
                                backHandler as () -> Unit,
                                p2,
                                24582
                            )
                            p2.q(false)
                        }
                        else -> {
                            p2.b0(-178787505)
                            p2.q(false)
                            androidx.media3.exoplayer.source.chunk.a_2.c()
                            return null
                        }
                    }
                } else {
                    // With no player only an empty group is opened, so the overlay box is still
                    // emitted but shows no panel.
                    p2.b0(-1251700045)
                }
                // This closes the player-or-empty group; the next call closes the overlay box node
                // opened by f0 above.
                p2.q(false)
                p2.q(true)
                return Unit
            }
            else -> {
                // This is the most-watched row: a column holding a title block, then a row with
                // one item per top channel that matches a channel in the list.
                val channels = source as List<Channel>
                val viewModel = handler as ChannelViewModel
                val context = extra as Context
                val p2 = p2 as r_2

                val columnPolicy = v.t_2.a(
                    v.j_2.c,
                    y0.c_2.p,
                    p2,
                    0
                )
                val compositeContext = m0.y_2.q(p2)
                val columnContent = p2.l()
                val baseModifier = y0.m_2.a
                val columnModifier = y0.a_2.c(p2, baseModifier)
                val composeUiNode = x1.g_2.b
                p2.f0()
                if (p2.S) {
                    p2.k(composeUiNode)
                } else {
                    p2.p0()
                }

                val setPolicy = x1.g_2.e
                m0.y_2.z(setPolicy, columnPolicy, p2)
                val setContent = x1.g_2.d
                m0.y_2.z(setContent, columnContent, p2)

                val composeUiNode2 = x1.g_2.f
                if (p2.S || p2.Q() != compositeContext) {
                    n.b0_2.n(
                        compositeContext,
                        p2,
                        compositeContext,
                        composeUiNode2
                    )
                }
                val setModifier = x1.g_2.c
                m0.y_2.z(setModifier, columnModifier, p2)

                val titlePadding = androidx.compose.foundation.layout.a_2.m(
                    baseModifier,
                    dimens.sectionStartPadding(),
                    dimens.sectionTopPadding(),
                    0.0f,
                    dimens.sectionBottomPadding(),
                    4
                )
                val titleAlignment = y0.c_2.n
                val titlePolicy = j0_2.a(v.j_2.a, titleAlignment, p2, 48)
                val compositeContext2 = m0.y_2.q(p2)
                val titleContent = p2.l()
                val titleModifier = y0.a_2.c(p2, titlePadding)
                p2.f0()
                // The title row repeats the node setup used for the outer column, with its own
                // composite context.
                if (p2.S) {
                    p2.k(composeUiNode)
                } else {
                    p2.p0()
                }

                m0.y_2.z(setPolicy, titlePolicy, p2)
                m0.y_2.z(setContent, titleContent, p2)

                if (p2.S || p2.Q() != compositeContext2) {
                    n.b0_2.n(
                        compositeContext2,
                        p2,
                        compositeContext2,
                        composeUiNode2
                    )
                }

                m0.y_2.z(setModifier, titleModifier, p2)

                val textColor = f1.s_2.c
                h1_2.a(
                    "Most-Watched",
                    null,
                    textColor,
                    dimens.titleFontSize(),
                    l2.s_2.j,
                    DefaultTextStyle,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    p2,
                    1769862,
                    0,
                    130962
                )

                v.c_2.a(
                    p2,
                    androidx.compose.foundation.layout.b_2.o(baseModifier, dimens.smallSpacing())
                )
                // This second text slot is given an empty string at the subtitle font size, so it
                // takes up space but shows nothing.
                h1_2.a(
                    "",
                    null,
                    textColor,
                    dimens.subtitleFontSize(),
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    p2,
                    390,
                    0,
                    131058
                )
                // This closes the title row; the column it belongs to stays open until the end of
                // the branch.
                p2.q(true)

                val rowPaddingModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.b_2.e(baseModifier, 1.0f),
                    dimens.rowHorizontalPadding(),
                    0.0f,
                    dimens.rowHorizontalPadding(),
                    dimens.rowBottomPadding(),
                    2
                )
                val rowPolicy = j0_2.a(
                    v.j_2.e,
                    y0.c_2.m,
                    p2,
                    6
                )
                val compositeContext3 = m0.y_2.q(p2)
                val rowContent = p2.l()
                val rowModifier = y0.a_2.c(p2, rowPaddingModifier)
                p2.f0()
                if (p2.S) {
                    p2.k(composeUiNode)
                } else {
                    p2.p0()
                }

                m0.y_2.z(setPolicy, rowPolicy, p2)
                m0.y_2.z(setContent, rowContent, p2)

                if (p2.S || p2.Q() != compositeContext3) {
                    n.b0_2.n(
                        compositeContext3,
                        p2,
                        compositeContext3,
                        composeUiNode2
                    )
                }

                m0.y_2.z(setModifier, rowModifier, p2)

                p2.b0(1150850490)
                // state holds the ranked list for this variant, while in variant 0 it holds the
                // panel; the cast depends on which constructor was used.
                val listState = state.value as List<TopChannel>
                listState.forEachIndexed { index, topChannel ->
                    val rank = index + 1
                    // Only the first channel whose name matches is used. If names repeat, later
                    // channels with the same name are never reached.
                    val matchedChannel = channels.firstOrNull {
                        n8.n_2.Y(it.name, topChannel.name)
                    }
                    if (matchedChannel != null) {
                        p2.b0(-619897115)
                        // The position in the full channel list, not the rank, is passed to the
                        // click action, so it can find the channel in the list it also receives.
                        val channelPosition = channels.indexOf(matchedChannel)
                        val itemModifier = androidx.compose.foundation.layout.a_2.k(
                            l0_2.a(baseModifier),
                            dimens.itemHorizontalPadding(),
                            0.0f,
                            2
                        )
                        var interactionSource = p2.Q()
                        val empty = m0.l_2.a
                        if (interactionSource == empty) {
                            interactionSource = u.l_2()
                            p2.m0(interactionSource)
                        }

                        // The click handler is rebuilt when any of its captured inputs change.
                        // Without channelPosition here, a reordered list would open the wrong
                        // channel.
                        val changedParams = p2.h(viewModel) or
                                p2.h(context) or
                                p2.h(channels) or
                                p2.d(channelPosition)

                        var clickHandler = p2.Q()
                        if (changedParams || clickHandler == empty) {
                            clickHandler = ChannelClickAction(viewModel, context, channels, channelPosition)
                            p2.m0(clickHandler)
                        }

                        val clickableModifier = androidx.compose.foundation.a_2.d(
                            itemModifier,
                            interactionSource as u.l_2,
                            null,
                            false,
                            null,
                            clickHandler as () -> Unit,
                            28
                        )
                        val centerPolicy = y0.c_2.h

                        val containerPolicy = v.p_2.e(centerPolicy, false)
                        val compositeContext4 = m0.y_2.q(p2)
                        val containerContent = p2.l()
                        val containerModifier = y0.a_2.c(p2, clickableModifier)

                        val containerComposeNode = x1.g_2.b
                        p2.f0()
                        if (p2.S) {
                            p2.k(containerComposeNode)
                        } else {
                            p2.p0()
                        }

                        val setItemPolicy = x1.g_2.e
                        m0.y_2.z(setItemPolicy, containerPolicy, p2)
                        val setItemContent = x1.g_2.d
                        m0.y_2.z(setItemContent, containerContent, p2)
                        val composeUiNodeAlt = x1.g_2.f

                        if (p2.S || p2.Q() != compositeContext4) {
                            n.b0_2.n(
                                compositeContext4,
                                p2,
                                compositeContext4,
                                composeUiNodeAlt
                            )
                        }
                        val setItemModifier = x1.g_2.c
                        m0.y_2.z(setItemModifier, containerModifier, p2)

                        val boxInnerContainer = androidx.compose.foundation.layout.b_2.e(baseModifier, 1.0f)
                        val boxInnerPolicy = v.p_2.e(y0.c_2.d, false)
                        val compositeContext5 = m0.y_2.q(p2)
                        val boxInnerContent = p2.l()
                        val boxInnerModifier = y0.a_2.c(p2, boxInnerContainer)

                        p2.f0()
                        if (p2.S) {
                            p2.k(containerComposeNode)
                        } else {
                            p2.p0()
                        }

                        m0.y_2.z(setItemPolicy, boxInnerPolicy, p2)
                        m0.y_2.z(setItemContent, boxInnerContent, p2)

                        if (p2.S || p2.Q() != compositeContext5) {
                            n.b0_2.n(
                                compositeContext5,
                                p2,
                                compositeContext5,
                                composeUiNodeAlt
                            )
                        }

                        m0.y_2.z(setItemModifier, boxInnerModifier, p2)

                        val placementText = rank.toString()
                        // The size is 56 times the scale in text units, and the drawer is rebuilt
                        // only when this size or the rank text changes.
                        val placementNumberSize = f9.l_2.M(4294967296L, 56 * dimens.scale)
                        val placementModifier = androidx.compose.foundation.layout.a_2.e()
                        val changedPlacement =
                            p2.e(placementNumberSize) or
                                    p2.f(placementText)

                        var placementHandler = p2.Q()
                        if (changedPlacement || placementHandler == empty) {
                            placementHandler = RankNumberDrawer(placementText, placementNumberSize)
                            p2.m0(placementHandler)
                        }
                        i6.a_2.b(
                            placementModifier,
                            placementHandler as (Any?) -> Unit,
                            p2,
                            0
                        )

                        val logoBoxModifier = androidx.compose.foundation.layout.a_2.c(y0.c_2.i)
                        val logoBoxContainer = v.p_2.e(centerPolicy, false)
                        val compositeContext6 = m0.y_2.q(p2)
                        val logoBoxContent = p2.l()
                        val logoBoxModifierFinal = y0.a_2.c(p2, logoBoxModifier)

                        p2.f0()
                        if (p2.S) {
                            p2.k(containerComposeNode)
                        } else {
                            p2.p0()
                        }
                        m0.y_2.z(setItemPolicy, logoBoxContainer, p2)
                        m0.y_2.z(setItemContent, logoBoxContent, p2)
                        if (p2.S || p2.Q() != compositeContext6) {
                            n.b0_2.n(
                                compositeContext6,
                                p2,
                                compositeContext6,
                                composeUiNodeAlt
                            )
                        }
                        m0.y_2.z(setItemModifier, logoBoxModifierFinal, p2)

                        val logoBadgeBox = androidx.compose.foundation.a_2.a(
                            android.support.v4.media.session.b_2.m(
                                androidx.compose.foundation.layout.b_2.l(baseModifier, dimens.logoBackgroundSize()),
                                a0.e_2.a
                            ),
                            AccentColor,
                            f1.g0.a
                        )
                        val logoBadgeContainer = v.p_2.e(centerPolicy, false)
                        val compositeContext7 = m0.y_2.q(p2)
                        val logoBadgeContent = p2.l()
                        val logoBadgeModifierFinal = y0.a_2.c(p2, logoBadgeBox)
                        p2.f0()
                        if (p2.S) {
                            p2.k(containerComposeNode)
                        } else {
                            p2.p0()
                        }
                        m0.y_2.z(setItemPolicy, logoBadgeContainer, p2)
                        m0.y_2.z(setItemContent, logoBadgeContent, p2)
                        if (p2.S || p2.Q() != compositeContext7) {
                            n.b0_2.n(
                                compositeContext7,
                                p2,
                                compositeContext7,
                                composeUiNodeAlt
                            )
                        }
                        m0.y_2.z(setItemModifier, logoBadgeModifierFinal, p2)

                        val actualContext = p2.j(n0_2.b) as Context
                        val changedLogo = p2.f(matchedChannel.logoLocal)
                        var rememberedLogo = p2.Q()
                        // The resolved id is cached per logoLocal value, so the resource lookup
                        // runs only when that name changes, not on every pass.
                        if (changedLogo || rememberedLogo == empty) {
                            // Look up a bundled drawable named by logoLocal; 0 means none exists
                            val logoLocal = matchedChannel.logoLocal
                            val resolvedLogo: Int? = if (logoLocal != null) {
                                val identifier = actualContext.resources
                                    .getIdentifier(logoLocal, "drawable", actualContext.packageName)
                                if (identifier == 0) null else identifier
                            } else {
                                null
                            }
                            p2.m0(resolvedLogo)
                            rememberedLogo = resolvedLogo
                        }
                        val actualLogo = rememberedLogo as Int?

                        val logoAlign = v1.i.b

                        // A bundled drawable is preferred; only when none is found does the code
                        // load the image from the logo field by its own loader.
                        if (actualLogo != null) {
                            p2.b0(1360534859)
                            p1.c_2.b(
                                f9.d_2.I(actualLogo, p2),
                                matchedChannel.name,
                                androidx.compose.foundation.layout.b_2.l(baseModifier, dimens.logoSize()),
                                null,
                                logoAlign,
                                0.0f,
                                p2,
                                24576
                            )
                            p2.q(false)
                        } else {
                            p2.b0(1360782456)
                            p4.u_2.b(
                                matchedChannel.logo,
                                matchedChannel.name,
                                androidx.compose.foundation.layout.b_2.l(baseModifier, dimens.logoSize()),
                                logoAlign,
                                p2
                            )
                            p2.q(false)
                        }
                        // The four closes end, in order, the badge, the logo box, the inner box
                        // and the clickable container opened for this item.
                        p2.q(true)
                        p2.q(true)
                        p2.q(true)
                        p2.q(true)
                    } else {
                        p2.b0(-670953743)
                    }
                    // This closes the group of this entry whether it matched or not, so every
                    // forEach step leaves the group depth where it found it.
                    p2.q(false)
                }
                // The group around the loop is closed first, then the row, then the outer column.
                p2.q(false)
                p2.q(true)
                p2.q(true)
                return Unit
            }
        }
    }
}
