/*
 * Draws one of two overlay contents as a Compose lambda of three arguments, picked by the variant
 * its constructor sets. Variant 0 takes an ExoPlayer, a close callback, a track callback and a
 * state holding a PlayerSection. It opens one box node and, when a player exists, fills it with
 * the main settings menu or with a resolution, language or captions options panel built from
 * player.currentTracks. Variant 1 takes a channel list, a ChannelViewModel, a Context and a state
 * holding a list of TopChannel, and emits a column holding a "Most-Watched" title row and a row of
 * ranked, clickable channel items with logos. Both paths drive the Composer directly, so every
 * startReusableNode and startReplaceGroup must be matched by endNode and endReplaceGroup in the
 * same order, and remembered slots must be read in a fixed sequence on every pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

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
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ClosedCaption
import androidx.compose.material.icons.filled.HighQuality
import androidx.compose.material.icons.filled.Language
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import j0.h1_2
import i5.DimensionSet
import v.j0_2
import v.l0_2

/**
 * Holds its inputs in generic fields and emits UI when invoked, and the second invoke argument
 * must be the current Composer. The constructor used decides how source, handler and extra are
 * cast back, so a new variant needs a constructor, a variant number and a when branch that agree
 * on types.
 */
class PlayerOverlayContent : Function3<Any?, Any?, Any?, Any?> {
    /**
     * 0 selects the player settings overlay and 1 the most-watched channel row; any other value
     * falls to the else branch of invoke and behaves like 1.
     */
    @JvmField
    val variant: Int

    /**
     * Supplies the scale and the spacing, padding, font and logo sizes read throughout invoke.
     */
    @JvmField
    val dimens: DimensionSet

    /**
     * Holds an ExoPlayer? in variant 0 and a List<Channel> in variant 1. handler and extra follow
     * the same split: the close callback or the ViewModel, and the track callback or the Context.
     */
    @JvmField
    val source: Any?

    @JvmField
    val handler: Any?

    @JvmField
    val extra: Any?

    @JvmField
    val state: MutableState<Any?>

    constructor(
        dimens: DimensionSet,
        player: ExoPlayer?,
        ignored: Int,
        onClose: () -> Unit,
        onTrackSelected: () -> Unit,
        state: MutableState<Any?>
    ) {
        variant = 0
        this.dimens = dimens
        // The three untyped fields are filled as player, close callback, track callback, and
        // invoke casts them back in exactly these roles.
        source = player
        handler = onClose
        extra = onTrackSelected
        this.state = state
    }

    /**
     * Builds variant 1. When invoke runs, state.value must be a List<TopChannel>; the context is
     * handed to each item's click handler.
     */
    constructor(dimens: DimensionSet, state: MutableState<Any?>, source: List<Channel>, handler: ChannelViewModel, extra: Context) {
        variant = 1
        this.dimens = dimens
        this.state = state
        this.source = source
        this.handler = handler
        this.extra = extra
    }

    /**
     * scope and p3 are not read. p2 is cast to Composer in both branches, so a call with anything
     * else fails with ClassCastException before any node is emitted.
     */
    override fun invoke(scope: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                // A null player is allowed: the box is still emitted but left without children.
                val player = source as ExoPlayer?
                val onClose = handler as () -> Unit
                val onTrackSelected = extra as () -> Unit
                val composer = p2 as Composer

                val overlayBase = androidx.compose.foundation.layout.b_2.q()
                // The modifier is built from overlayBase with 200 times dimens.scale (400 at scale
                // 2.0), a color from f1.Graphics.color and a RoundedCornerShape whose corners are
                // dimens.smallSpacing() dp. dimens.smallSpacing() is passed again on the outer
                // call.
                val overlayModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.a_2.a(
                        androidx.compose.foundation.layout.b_2.o(overlayBase, 200 * dimens.scale),
                        f1.s_2.b(f1.Graphics.color(4279900698L), 0.95f),
                        RoundedCornerShape(dimens.smallSpacing().dp)
                    ),
                    0.0f,
                    dimens.smallSpacing(),
                    1
                )
                // Box measure policy aligned TopStart. The same helper is used again in variant 1
                // for each item's boxes.
                val overlayPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val compositeKeyHash = m0.y_2.q(composer)
                // The locals and the materialized modifier are captured before startReusableNode
                // and applied to the node afterwards through the ComposeUiNode setters.
                val overlayLocals = composer.currentCompositionLocalMap
                val overlayModifierFinal = composer.materialize(overlayModifier)
                val nodeFactory = ComposeUiNode.Constructor
                // Opens the overlay box node. The endNode at the end of this branch closes it
                // after all panel content has been emitted as its children.
                composer.startReusableNode()
                // While inserting the node is created with createNode; otherwise useNode reuses the existing node.
                // Either way the policy, content and modifier are set afterwards in the same
                // order.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }

                // The measure policy and locals are applied on every pass, before the key hash and
                // the modifier.
                m0.y_2.z(ComposeUiNode.SetMeasurePolicy, overlayPolicy, composer)
                m0.y_2.z(ComposeUiNode.SetResolvedCompositionLocals, overlayLocals, composer)

                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The composite key hash is only written when the node is new or the stored value
                // differs, which avoids writing the same value again on every pass.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    n.b0_2.n(
                        compositeKeyHash,
                        composer,
                        compositeKeyHash,
                        setCompositeKeyHash
                    )
                }
                // The modifier is set last, after the measure policy, the locals and the key hash.
                m0.y_2.z(ComposeUiNode.SetModifier, overlayModifierFinal, composer)

                // Both branches open a replace group, so the single endReplaceGroup after the if
                // closes whichever one was started.
                if (player != null) {
                    // This key differs from the null-player group's key, so the two cases never
                    // reuse each other's slots.
                    composer.startReplaceGroup(-1247684088)
                    // currentTracks is read on every pass and fed to the option builders and
                    // handlers below, so a change in tracks reaches the panels the next time this
                    // lambda runs.
                    val currentTracks = player.currentTracks
                    val panelState = state
                    // The cast fails if state.value is not a PlayerSection. The ordinal picks the
                    // panel; for example, ordinal 2 shows the Language panel.
                    val ordinal = (panelState.value as PlayerSection).ordinal
                    val empty = Composer.Empty
                    // Panel order: main menu, resolution, language, captions
                    when (ordinal) {
                        0 -> {
                            composer.startReplaceGroup(-178787042)
                            // Created once and then kept in its slot. It captures only panelState,
                            // so it never needs rebuilding when the player or the tracks change.
                            var navigationHandler = composer.rememberedValue()
                            // On first composition the slot holds Composer.Empty, which is why
                            // every remembered value here is compared with empty.
                            if (navigationHandler == empty) {
                                navigationHandler = StateSetter(panelState, 0)
                                composer.updateRememberedValue(navigationHandler)
                            }
                            SettingsMainMenu(
                                currentTracks,
                                player,
                                navigationHandler as (Any?) -> Unit,
                                onClose,
                                composer,
                                384
                            )
                            // Closes the main-menu group before the shared endReplaceGroup below.
                            composer.endReplaceGroup()
                        }
                        1 -> {
                            composer.startReplaceGroup(-178777734)
                            val icon = Icons.Filled.HighQuality
                            // The options are recomputed from currentTracks and player on every
                            // pass; only the two handlers are remembered.
                            val options = resolutionOptions(currentTracks, player)
                            // Uses or instead of ||, so all three checks run every time. Each
                            // check reads a slot, and skipping one would shift the slots read
                            // after it.
                            val changedParams = composer.changedInstance(player) or composer.changedInstance(currentTracks) or composer.changed(onTrackSelected)
                            var selectHandler = composer.rememberedValue()
                            // The select handler is rebuilt when the player, the tracks or
                            // onTrackSelected change, or on first composition; otherwise the
                            // stored instance is reused.
                            if (changedParams || selectHandler == empty) {
                                selectHandler = TrackSelectAction(player, currentTracks, onTrackSelected, 1)
                                composer.updateRememberedValue(selectHandler)
                            }
                            // Read right after the select handler's slot. The select-then-back
                            // order must stay the same on every pass, or each handler would
                            // receive the other's stored value.
                            var backHandler = composer.rememberedValue()
                            if (backHandler == empty) {
                                // PanelBackAction gets panelState with 3 here, 1 for Language and
                                // 2 for Captions. It is remembered only once because panelState is
                                // the same field on every pass.
                                backHandler = PanelBackAction(panelState, 3)
                                composer.updateRememberedValue(backHandler)
                            }
                            // Resolution, Language and Captions share TrackOptionsPanel. They
                            // differ only in title, icon, option builder and the ints passed to
                            // TrackSelectAction and PanelBackAction.
                            TrackOptionsPanel(
                                "Resolution",
                                icon,
                                options,
                                selectHandler as (Any?) -> Unit,
                                backHandler as () -> Unit,
                                composer,
                                24582
                            )
                            composer.endReplaceGroup()
                        }
                        2 -> {
                            composer.startReplaceGroup(-178763586)
                            val icon = Icons.Filled.Language
                            // Same pattern as Resolution, with audioOptions supplying the options
                            // and TrackSelectAction given 2.
                            val options = audioOptions(currentTracks, player)
                            val changedParams = composer.changedInstance(player) or composer.changedInstance(currentTracks) or composer.changed(onTrackSelected)
                            var selectHandler = composer.rememberedValue()
                            if (changedParams || selectHandler == empty) {
                                selectHandler = TrackSelectAction(player, currentTracks, onTrackSelected, 2)
                                composer.updateRememberedValue(selectHandler)
                            }
                            var backHandler = composer.rememberedValue()
                            if (backHandler == empty) {
                                backHandler = PanelBackAction(panelState, 1)
                                composer.updateRememberedValue(backHandler)
                            }
                            TrackOptionsPanel(
                                "Language",
                                icon,
                                options,
                                selectHandler as (Any?) -> Unit,
                                backHandler as () -> Unit,
                                composer,
                                24582
                            )
                            composer.endReplaceGroup()
                        }
                        3 -> {
                            composer.startReplaceGroup(-178749211)
                            val icon = Icons.Filled.ClosedCaption
                            // Captions build TrackSelectAction with 0, while Resolution and
                            // Language use 1 and 2.
                            val options = captionOptions(currentTracks, player)
                            val changedParams = composer.changedInstance(player) or composer.changedInstance(currentTracks) or composer.changed(onTrackSelected)
                            var selectHandler = composer.rememberedValue()
                            if (changedParams || selectHandler == empty) {
                                selectHandler = TrackSelectAction(player, currentTracks, onTrackSelected, 0)
                                composer.updateRememberedValue(selectHandler)
                            }
                            var backHandler = composer.rememberedValue()
                            if (backHandler == empty) {
                                backHandler = PanelBackAction(panelState, 2)
                                composer.updateRememberedValue(backHandler)
                            }
                            TrackOptionsPanel(
                                "Captions",
                                icon,
                                options,
                                selectHandler as (Any?) -> Unit,
                                backHandler as () -> Unit,
                                composer,
                                24582
                            )
                            composer.endReplaceGroup()
                        }
                        else -> {
                            // An ordinal above 3 opens and closes an empty group and then throws
                            // NoWhenBranchMatchedException, so any added PlayerSection entry needs
                            // its own branch here.
                            composer.startReplaceGroup(-178787505)
                            composer.endReplaceGroup()
                            throw NoWhenBranchMatchedException()
                        }
                    }
                } else {
                    // With no player, this empty group is the one the shared endReplaceGroup below
                    // closes, and the box gets no children.
                    composer.startReplaceGroup(-1251700045)
                }
                // This closes the player-or-empty group; the next call closes the overlay box node
                // opened by startReusableNode above.
                composer.endReplaceGroup()
                composer.endNode()
                return Unit
            }
            else -> {
                // Casts the variant 1 values back into their roles; state is read later as a
                // List<TopChannel>.
                val channels = source as List<Channel>
                val viewModel = handler as ChannelViewModel
                val context = extra as Context
                val composer = p2 as Composer

                // columnPolicy gets Arrangement.Top and Alignment.Start. The outer node it serves
                // holds the title row and the channel row as its two children and is closed by the
                // last endNode.
                val columnPolicy = v.t_2.a(
                    Arrangement.Top,
                    Alignment.Start,
                    composer,
                    0
                )
                val compositeKeyHash = m0.y_2.q(composer)
                val columnLocals = composer.currentCompositionLocalMap
                // Plain Modifier, reused as the start of each modifier chain below.
                val baseModifier = Modifier
                val columnModifier = composer.materialize(baseModifier)
                // One factory is shared by the column, title and row nodes.
                val nodeFactory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }

                // The setter references are stored once and reused for every nested node in this
                // branch.
                val setPolicy = ComposeUiNode.SetMeasurePolicy
                m0.y_2.z(setPolicy, columnPolicy, composer)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                m0.y_2.z(setLocals, columnLocals, composer)

                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    n.b0_2.n(
                        compositeKeyHash,
                        composer,
                        compositeKeyHash,
                        setCompositeKeyHash
                    )
                }
                val setModifier = ComposeUiNode.SetModifier
                m0.y_2.z(setModifier, columnModifier, composer)

                // titlePadding is built from baseModifier with the section start, top and bottom
                // values from dimens and 0.0f.
                val titlePadding = androidx.compose.foundation.layout.a_2.m(
                    baseModifier,
                    dimens.sectionStartPadding(),
                    dimens.sectionTopPadding(),
                    0.0f,
                    dimens.sectionBottomPadding(),
                    4
                )
                val titleAlignment = Alignment.CenterVertically
                // Arrangement.Start with CenterVertically lines the title children up on their
                // vertical centers.
                val titlePolicy = j0_2.a(Arrangement.Start, titleAlignment, composer, 48)
                val compositeKeyHash2 = m0.y_2.q(composer)
                val titleLocals = composer.currentCompositionLocalMap
                val titleModifier = composer.materialize(titlePadding)
                // Opens the title node inside the column. The endNode right after its two text
                // calls closes it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }

                m0.y_2.z(setPolicy, titlePolicy, composer)
                m0.y_2.z(setLocals, titleLocals, composer)

                if (composer.inserting || composer.rememberedValue() != compositeKeyHash2) {
                    n.b0_2.n(
                        compositeKeyHash2,
                        composer,
                        compositeKeyHash2,
                        setCompositeKeyHash
                    )
                }

                m0.y_2.z(setModifier, titleModifier, composer)

                // The same white is used for both calls in the title node.
                val textColor = graphics.Colors.WHITE
                // Passes the "Most-Watched" heading with textColor, dimens.titleFontSize() and
                // FontWeight.Bold.
                h1_2.a(
                    "Most-Watched",
                    null,
                    textColor,
                    dimens.titleFontSize(),
                    FontWeight.Bold,
                    DefaultTextStyle,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    1769862,
                    0,
                    130962
                )

                // Receives baseModifier combined with dimens.smallSpacing() and sits between the
                // two calls that take textColor.
                v.c_2.a(
                    composer,
                    androidx.compose.foundation.layout.b_2.o(baseModifier, dimens.smallSpacing())
                )
                // This second call uses dimens.subtitleFontSize() and passes null for weight and
                // style.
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
                    composer,
                    390,
                    0,
                    131058
                )
                // Closes the title node, so the next node becomes its sibling inside the column.
                composer.endNode()

                // rowPaddingModifier starts from baseModifier with 1.0f, then takes
                // rowHorizontalPadding on both sides, 0.0f and rowBottomPadding.
                val rowPaddingModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.b_2.e(baseModifier, 1.0f),
                    dimens.rowHorizontalPadding(),
                    0.0f,
                    dimens.rowHorizontalPadding(),
                    dimens.rowBottomPadding(),
                    2
                )
                // SpaceEvenly spreads the channel items across the row with equal gaps, and
                // Alignment.Top aligns them to the top.
                val rowPolicy = j0_2.a(
                    Arrangement.SpaceEvenly,
                    Alignment.Top,
                    composer,
                    6
                )
                val compositeKeyHash3 = m0.y_2.q(composer)
                val rowLocals = composer.currentCompositionLocalMap
                val rowModifier = composer.materialize(rowPaddingModifier)
                // Opens the row node. Each matched channel adds one container node to it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }

                m0.y_2.z(setPolicy, rowPolicy, composer)
                m0.y_2.z(setLocals, rowLocals, composer)

                if (composer.inserting || composer.rememberedValue() != compositeKeyHash3) {
                    n.b0_2.n(
                        compositeKeyHash3,
                        composer,
                        compositeKeyHash3,
                        setCompositeKeyHash
                    )
                }

                m0.y_2.z(setModifier, rowModifier, composer)

                // Wraps the whole loop in one group so the number of items can change between
                // passes. It is closed right after the loop.
                composer.startReplaceGroup(1150850490)
                // The cast fails if state.value is not a List<TopChannel>. An empty list leaves
                // the row with no children.
                val listState = state.value as List<TopChannel>
                // Each entry opens one replace group, closed at the end of its iteration, with
                // different keys for matched and unmatched entries.
                listState.forEachIndexed { index, topChannel ->
                    val rank = index + 1
                    // Matching ignores case, so "News" matches "NEWS". When several channels
                    // match, the first one in the list wins.
                    val matchedChannel = channels.firstOrNull {
                        it.name.equals(topChannel.name, ignoreCase = true)
                    }
                    if (matchedChannel != null) {
                        composer.startReplaceGroup(-619897115)
                        // The index in channels that the click handler receives; a match in third
                        // place gives 2.
                        val channelPosition = channels.indexOf(matchedChannel)
                        // itemModifier adds dimens.itemHorizontalPadding() and 0.0f to the result
                        // built from baseModifier.
                        val itemModifier = androidx.compose.foundation.layout.a_2.k(
                            l0_2.a(baseModifier),
                            dimens.itemHorizontalPadding(),
                            0.0f,
                            2
                        )
                        // One MutableInteractionSource per item slot, created on first composition
                        // and kept afterwards.
                        var interactionSource = composer.rememberedValue()
                        val empty = Composer.Empty
                        if (interactionSource == empty) {
                            interactionSource = MutableInteractionSource()
                            composer.updateRememberedValue(interactionSource)
                        }

                        // All four checks run because of or. The click handler is rebuilt when the
                        // view model, the context, the channel list or the position changes.
                        val changedParams = composer.changedInstance(viewModel) or
                                composer.changedInstance(context) or
                                composer.changedInstance(channels) or
                                composer.changed(channelPosition)

                        var clickHandler = composer.rememberedValue()
                        if (changedParams || clickHandler == empty) {
                            // ChannelClickAction captures viewModel, context, channels and
                            // channelPosition.
                            clickHandler = ChannelClickAction(viewModel, context, channels, channelPosition)
                            composer.updateRememberedValue(clickHandler)
                        }

                        // Combines itemModifier, the interaction source and the remembered click
                        // handler, and becomes the modifier of the item's outer container node.
                        val clickableModifier = androidx.compose.foundation.a_2.d(
                            itemModifier,
                            interactionSource as MutableInteractionSource,
                            null,
                            false,
                            null,
                            clickHandler as () -> Unit,
                            28
                        )
                        val centerPolicy = Alignment.Center

                        // Center box policy for the container, whose only child is the inner box
                        // below.
                        val containerPolicy = maybeCachedBoxMeasurePolicy(centerPolicy, false)
                        val compositeKeyHash4 = m0.y_2.q(composer)
                        val containerLocals = composer.currentCompositionLocalMap
                        val containerModifier = composer.materialize(clickableModifier)

                        val itemNodeFactory = ComposeUiNode.Constructor
                        // Opens the item's container node, the last of the four nodes closed after
                        // the logo.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(itemNodeFactory)
                        } else {
                            composer.useNode()
                        }

                        val setItemPolicy = ComposeUiNode.SetMeasurePolicy
                        m0.y_2.z(setItemPolicy, containerPolicy, composer)
                        val setItemLocals = ComposeUiNode.SetResolvedCompositionLocals
                        m0.y_2.z(setItemLocals, containerLocals, composer)
                        val setItemCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash

                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash4) {
                            n.b0_2.n(
                                compositeKeyHash4,
                                composer,
                                compositeKeyHash4,
                                setItemCompositeKeyHash
                            )
                        }
                        val setItemModifier = ComposeUiNode.SetModifier
                        m0.y_2.z(setItemModifier, containerModifier, composer)

                        // Starts from baseModifier with 1.0f, as the row modifier does.
                        val boxInnerContainer = androidx.compose.foundation.layout.b_2.e(baseModifier, 1.0f)
                        val boxInnerPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                        val compositeKeyHash5 = m0.y_2.q(composer)
                        val boxInnerLocals = composer.currentCompositionLocalMap
                        val boxInnerModifier = composer.materialize(boxInnerContainer)

                        // Opens the inner box. Its children are the rank canvas and then the logo
                        // box, in that order.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(itemNodeFactory)
                        } else {
                            composer.useNode()
                        }

                        m0.y_2.z(setItemPolicy, boxInnerPolicy, composer)
                        m0.y_2.z(setItemLocals, boxInnerLocals, composer)

                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash5) {
                            n.b0_2.n(
                                compositeKeyHash5,
                                composer,
                                compositeKeyHash5,
                                setItemCompositeKeyHash
                            )
                        }

                        m0.y_2.z(setItemModifier, boxInnerModifier, composer)

                        // The rank as text, for example "3" for the third entry.
                        val placementText = rank.toString()
                        // Scales with dimens: 56 times dimens.scale, so 84 at scale 1.5.
                        val placementNumberSize = f9.TextUnitsAndIcons.pack(4294967296L, 56 * dimens.scale)
                        val placementModifier = androidx.compose.foundation.layout.a_2.e()
                        // Both checks run on every pass. RankNumberDrawer is rebuilt only when the
                        // size or the text changes.
                        val changedPlacement =
                            composer.changed(placementNumberSize) or
                                    composer.changed(placementText)

                        var placementHandler = composer.rememberedValue()
                        if (changedPlacement || placementHandler == empty) {
                            placementHandler = RankNumberDrawer(placementText, placementNumberSize)
                            composer.updateRememberedValue(placementHandler)
                        }
                        i6.Composables.canvas(
                            placementModifier,
                            placementHandler as (Any?) -> Unit,
                            composer,
                            0
                        )

                        // logoBoxModifier is built from Alignment.CenterEnd.
                        val logoBoxModifier = androidx.compose.foundation.layout.a_2.c(Alignment.CenterEnd)
                        val logoBoxContainer = maybeCachedBoxMeasurePolicy(centerPolicy, false)
                        val compositeKeyHash6 = m0.y_2.q(composer)
                        val logoBoxLocals = composer.currentCompositionLocalMap
                        val logoBoxModifierFinal = composer.materialize(logoBoxModifier)

                        // Opens the logo box, whose only child is the badge node below.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(itemNodeFactory)
                        } else {
                            composer.useNode()
                        }
                        m0.y_2.z(setItemPolicy, logoBoxContainer, composer)
                        m0.y_2.z(setItemLocals, logoBoxLocals, composer)
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash6) {
                            n.b0_2.n(
                                compositeKeyHash6,
                                composer,
                                compositeKeyHash6,
                                setItemCompositeKeyHash
                            )
                        }
                        m0.y_2.z(setItemModifier, logoBoxModifierFinal, composer)

                        // logoBadgeBox starts from baseModifier sized by
                        // dimens.logoBackgroundSize(), then takes CircleShape, AccentColor and
                        // RectangleShape.
                        val logoBadgeBox = androidx.compose.foundation.a_2.a(
                            android.support.v4.media.session.b_2.m(
                                androidx.compose.foundation.layout.b_2.l(baseModifier, dimens.logoBackgroundSize()),
                                CircleShape
                            ),
                            AccentColor,
                            RectangleShape
                        )
                        val logoBadgeContainer = maybeCachedBoxMeasurePolicy(centerPolicy, false)
                        val compositeKeyHash7 = m0.y_2.q(composer)
                        val logoBadgeLocals = composer.currentCompositionLocalMap
                        val logoBadgeModifierFinal = composer.materialize(logoBadgeBox)
                        // Opens the badge node that holds the logo image.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(itemNodeFactory)
                        } else {
                            composer.useNode()
                        }
                        m0.y_2.z(setItemPolicy, logoBadgeContainer, composer)
                        m0.y_2.z(setItemLocals, logoBadgeLocals, composer)
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash7) {
                            n.b0_2.n(
                                compositeKeyHash7,
                                composer,
                                compositeKeyHash7,
                                setItemCompositeKeyHash
                            )
                        }
                        m0.y_2.z(setItemModifier, logoBadgeModifierFinal, composer)

                        // The resource lookup uses the Context from LocalContext, not the one in
                        // the extra field.
                        val actualContext = composer.consume(LocalContext)
                        // The resolved id is cached in a slot and looked up again only when
                        // logoLocal changes, so getIdentifier is not called on every pass.
                        val changedLogo = composer.changed(matchedChannel.logoLocal)
                        var rememberedLogo = composer.rememberedValue()
                        if (changedLogo || rememberedLogo == empty) {
                            // Look up a bundled drawable named by logoLocal; 0 means none exists
                            val logoLocal = matchedChannel.logoLocal
                            val resolvedLogo: Int? = if (logoLocal != null) {
                                val identifier = actualContext.resources
                                    .getIdentifier(logoLocal, "drawable", actualContext.packageName)
                                // A name with no matching drawable gives 0 and is stored as null,
                                // which sends the item to the remote logo below.
                                if (identifier == 0) null else identifier
                            } else {
                                null
                            }
                            // null is stored as well, so a missing drawable is not searched for
                            // again until logoLocal changes.
                            composer.updateRememberedValue(resolvedLogo)
                            rememberedLogo = resolvedLogo
                        }
                        // The cast holds because this slot is only ever filled with an Int id or
                        // null.
                        val actualLogo = rememberedLogo as Int?

                        val logoAlign = ContentScale.Fit

                        // A bundled drawable is used when one was found; otherwise
                        // matchedChannel.logo goes to AsyncImages.asyncImage. The two cases use
                        // different group keys, so switching between them replaces the content.
                        if (actualLogo != null) {
                            composer.startReplaceGroup(1360534859)
                            // Receives the value derived from actualLogo, the channel name,
                            // baseModifier sized by dimens.logoSize() and ContentScale.Fit.
                            p1.c_2.b(
                                f9.d_2.I(actualLogo, composer),
                                matchedChannel.name,
                                androidx.compose.foundation.layout.b_2.l(baseModifier, dimens.logoSize()),
                                null,
                                logoAlign,
                                0.0f,
                                composer,
                                24576
                            )
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(1360782456)
                            p4.AsyncImages.asyncImage(
                                matchedChannel.logo,
                                matchedChannel.name,
                                androidx.compose.foundation.layout.b_2.l(baseModifier, dimens.logoSize()),
                                logoAlign,
                                composer
                            )
                            composer.endReplaceGroup()
                        }
                        // These four calls close, in order, the badge, the logo box, the inner box
                        // and the item container opened above.
                        composer.endNode()
                        composer.endNode()
                        composer.endNode()
                        composer.endNode()
                    } else {
                        // An unmatched top channel opens an empty group so the endReplaceGroup
                        // below still balances; nothing is shown for it.
                        composer.startReplaceGroup(-670953743)
                    }
                    // Closes this entry's group, whether it was matched or not.
                    composer.endReplaceGroup()
                }
                // Closes the group opened before the loop.
                composer.endReplaceGroup()
                // Closes the row node.
                composer.endNode()
                // Closes the column node, which ends this branch's node tree.
                composer.endNode()
                return Unit
            }
        }
    }
}
