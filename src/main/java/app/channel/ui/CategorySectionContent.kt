/*
 * Composes one entry of a lazy category list: a clickable header with the category icon, name and
 * a rotated arrow, and, only when this category is the selected one, its channels separated by
 * dividers. The lazy list calls invoke with item scope, index, composer and change flags; the
 * index picks the category, and channels is filtered down to it on each recomposition. Icon id,
 * interaction source, handlers and reminder state live in composer slots keyed on their inputs,
 * while selection, favorites and reminder refresh arrive as MutableState holders shared with the
 * screen. Slot reads, groups and nodes are positional, so their order must stay.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package app.channel.ui

import m0.*

import android.content.Context
import com.app.hayahay.data.Channel
import com.app.hayahay.data.ChannelViewModel
import com.app.hayahay.data.GameReminderManager
import java.util.ArrayList
import java.util.Locale
import kotlin.jvm.internal.Lambda
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import app.theme.AppFontFamily
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import i5.DimensionSet
import kotlinx.coroutines.CoroutineScope

/**
 * Holds everything the item lambda captures; the arity 4 passed to Lambda matches invoke.
 * categoryList supplies the category for an index, while categoryItems only decides whether a
 * trailing divider is drawn. context serves the icon lookup, and screenContext serves the reminder
 * and channel-click actions. The MutableState and MutableIntState holders are either read here or
 * handed on to the actions as the same instances, so the screen that owns them shares them with
 * every item.
 */
class CategorySectionContent(
    val categoryList: List<Any?>,
    val channels: List<Any?>,
    val selectedCategoryState: MutableState<Any?>,
    val context: Context,
    val viewModel: ChannelViewModel,
    val scope: CoroutineScope,
    val categoryListState: LazyListState,
    val spacing: DimensionSet,
    val categoryItems: List<Any?>,
    val screenContext: Context,
    val launcher: ManagedActivityResultLauncher<String, Boolean>,
    val reminderRefreshKey: MutableIntState,
    val favoriteNames: MutableState<Any?>,
    val pendingPermissionChannel: MutableState<Any?>,
    val pendingBatteryChannel: MutableState<Any?>,
    val showBatteryDialog: MutableState<Any?>,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * The composer's slot table is read and written in call order, so every branch opens a replace
     * group even when it emits nothing; a missing start or end would shift every later remembered
     * value onto the wrong slot.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val itemScope = o as LazyItemScope
        val index = (o1 as Number).toInt()
        val composer = o2 as Composer
        val changed = (o3 as Number).toInt()
        var dirty: Int
        // Bits 1-2 of changed (mask 6) describe itemScope: when the caller left them 0 the
        // composer is asked, and 4 is set for changed, 2 for unchanged.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Bits 4-5 (mask 0x30) do the same for index: 32 for changed, 16 for unchanged.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The body is skipped only when the masked bits equal 146 (bits 1, 4 and 7 set, bit 0
        // clear) and the composer permits skipping. For example, dirty 2 or 16 or 128 = 146 skips,
        // but if index changed the 32 bit replaces 16, the masked value becomes 130 and the item
        // recomposes.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The cast throws ClassCastException if categoryList holds anything but a String here,
            // and an index past its end throws as well.
            val category = categoryList[index] as String
            composer.startReplaceGroup(-1452552904)
            val selectedCategory = selectedCategoryState
            // A null selection matches no category, so every section stays collapsed.
            val isExpanded = (selectedCategory.value as String?) == category
            val categoryChannels = ArrayList<Any?>()
            val allChannels = channels
            val iterator = allChannels.iterator()
            // Scans the full channel list on every recomposition and keeps its order; each element
            // is cast to Channel, so any other type in channels throws.
            while (iterator.hasNext()) {
                val item = iterator.next()
                if ((item as Channel).category == category) {
                    categoryChannels.add(item)
                }
            }
            // Locale.ROOT keeps the icon name independent of the device language. For example,
            // "Live Sports" becomes "cat_live_sports".
            val lowerCategory = category.lowercase(Locale.ROOT)
            val iconName = "cat_" + lowerCategory.replace(" ", "_")
            // The remembered icon id is keyed on iconName, so the resource lookup only repeats
            // when the category string changes.
            val iconChanged = composer.changed(iconName)
            var iconId: Any? = composer.rememberedValue()
            val empty = Composer.Empty
            if (iconChanged || iconId === empty) {
                // Category icons are optional drawables named after the category
                val identifier = context.resources.getIdentifier(iconName, "drawable", context.packageName)
                // getIdentifier returns 0 when no drawable of that name exists; null is stored
                // instead, which selects the fallback grid icon below.
                iconId = if (identifier != 0) identifier else null
                composer.updateRememberedValue(iconId)
            }
            val drawableId = iconId as Int?
            val arrowRotation: State<Float> = q.f_2.a(if (isExpanded) 180.0f else 0.0f, q.d_2.n(250, 6, null), "cat_arrow_" + category, composer, 48)
            val verticalArrangement = Arrangement.Top
            val horizontalAlignment = Alignment.Start
            val columnPolicy = v.t_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            val columnHash = composer.compositeKeyHashCode.hashCode()
            val columnLocalMap = composer.l()
            val modifierRoot = Modifier
            val columnModifier = y0.a_2.c(composer, modifierRoot)
            val nodeFactory = ComposeUiNode.Constructor
            // Opens the outer node, measured with Arrangement.Top and Alignment.Start; it stays
            // open until the final endNode and encloses the header and, when expanded, the channel
            // list. A node is created only while inserting; otherwise the existing one is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            m0.y_2.z(setMeasurePolicy, columnPolicy, composer)
            val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            m0.y_2.z(setLocalMap, columnLocalMap, composer)
            val setCompositeHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is reapplied only for a new node or when the stored hash
            // differs, so an unchanged node is not rewritten on each recomposition.
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                n.b0_2.n(columnHash, composer, columnHash, setCompositeHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            m0.y_2.z(setModifier, columnModifier, composer)
            val headerBase = androidx.compose.foundation.layout.b_2.e(modifierRoot, 1.0f)
            // Remembered without keys, so the same interaction source lives as long as this slot
            // does.
            var interactionSource = composer.rememberedValue()
            if (interactionSource === empty) {
                interactionSource = MutableInteractionSource()
                composer.updateRememberedValue(interactionSource)
            }
            val interactions = interactionSource as MutableInteractionSource
            val changedExpansion = composer.changed(isExpanded) or composer.changed(category)
            val channelViewModel = viewModel
            val changedViewModel = changedExpansion or composer.changedInstance(channelViewModel)
            val changedScope = composer.changedInstance(scope) or changedViewModel
            val listState = categoryListState
            val changedListState = changedScope or composer.changed(listState)
            // index counts as changed either when its dirty bits say so (32) or when they are
            // undetermined and the composer reports a change. Worked: bits 0 give 0 xor 0x30 = 48
            // > 32, so the composer is asked; bits 16 give 32, not asked; bits 32 give 16, but the
            // second test is true.
            val invalid = (((dirty and 0x70) xor 0x30) > 32 && composer.changed(index) || (dirty and 0x30) == 32) or changedListState
            var onHeaderClick = composer.rememberedValue()
            // Rebuilding the handler whenever expansion, category, view model, scope, list state
            // or index changes keeps it from acting on a stale isExpanded after the section
            // toggles.
            if (invalid || onHeaderClick === empty) {
                onHeaderClick = CategorySelectAction(isExpanded, category, viewModel, scope, selectedCategory, listState, index)
                composer.updateRememberedValue(onHeaderClick)
            }
            val clickableHeader = androidx.compose.foundation.a_2.d(headerBase, interactions, null, false, null, onHeaderClick as Function0<*>, 28)
            val paddedHeader = androidx.compose.foundation.layout.a_2.k(clickableHeader, 0.0f, spacing.c(), 1)
            val centerVertically = Alignment.CenterVertically
            val rowPolicy = v.j0_2.a(Arrangement.Start, centerVertically, composer, 48)
            val rowHash = composer.compositeKeyHashCode.hashCode()
            val rowLocalMap = composer.l()
            val rowModifier = y0.a_2.c(composer, paddedHeader)
            // Header node, centred vertically, nested inside the outer node and closed by the
            // endNode after the arrow.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            m0.y_2.z(setMeasurePolicy, rowPolicy, composer)
            m0.y_2.z(setLocalMap, rowLocalMap, composer)
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                n.b0_2.n(rowHash, composer, rowHash, setCompositeHash)
            }
            m0.y_2.z(setModifier, rowModifier, composer)
            // The icon box size is 46 multiplied by spacing.scale, for example 69 at scale 1.5,
            // and CircleShape is applied to it together with iconBackground.
            val iconBoxDecoration = androidx.compose.foundation.a_2.a(
                android.support.v4.media.session.b_2.m(androidx.compose.foundation.layout.b_2.l(modifierRoot, 46 * spacing.scale), CircleShape),
                iconBackground,
                RectangleShape,
            )
            val boxPolicy = v.p_2.e(Alignment.Center, false)
            val boxHash = composer.compositeKeyHashCode.hashCode()
            val boxLocalMap = composer.l()
            val boxModifier = y0.a_2.c(composer, iconBoxDecoration)
            // Box node centred with Alignment.Center; it is closed by the first endNode after the
            // icon branch.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            m0.y_2.z(setMeasurePolicy, boxPolicy, composer)
            m0.y_2.z(setLocalMap, boxLocalMap, composer)
            if (composer.inserting || composer.rememberedValue() != boxHash) {
                n.b0_2.n(boxHash, composer, boxHash, setCompositeHash)
            }
            m0.y_2.z(setModifier, boxModifier, composer)
            // Each branch opens its own replace group with a distinct key, so switching between a
            // drawable and the fallback replaces that part of the slot table instead of
            // mismatching it.
            if (drawableId != null) {
                composer.startReplaceGroup(-610601578)
                p1.c_2.b(
                    f9.d_2.I(drawableId, composer),
                    category,
                    androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.b_2.l(modifierRoot, spacing.n()), spacing.h()),
                    null,
                    ContentScale.Fit,
                    0.0f,
                    composer,
                    24576,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-610009850)
                // Fallback grid icon, built once and cached
                var gridIcon = i6.Composables.gridView
                // The vector is kept in a static field, so it is built once per process and shared
                // by every category without a drawable.
                if (gridIcon == null) {
                    val builder = l1.e_2("Filled.GridView", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillColor = f1.s_2.b
                    val fill = f1.SolidColor(fillColor)
                    val path = PathBuilder()
                    // In the 24 by 24 viewport the path outlines four 8 by 8 squares starting at
                    // (3,3), (3,13), (13,3) and (13,13), each with a 4 by 4 square inside.
                    path.moveTo(3.0f, 3.0f)
                    path.verticalLineToRelative(8.0f)
                    path.horizontalLineToRelative(8.0f)
                    path.lineTo(11.0f, 3.0f)
                    path.lineTo(3.0f, 3.0f)
                    path.close()
                    path.moveTo(9.0f, 9.0f)
                    path.lineTo(5.0f, 9.0f)
                    path.lineTo(5.0f, 5.0f)
                    path.horizontalLineToRelative(4.0f)
                    path.verticalLineToRelative(4.0f)
                    path.close()
                    path.moveTo(3.0f, 13.0f)
                    path.verticalLineToRelative(8.0f)
                    path.horizontalLineToRelative(8.0f)
                    path.verticalLineToRelative(-8.0f)
                    path.lineTo(3.0f, 13.0f)
                    path.close()
                    path.moveTo(9.0f, 19.0f)
                    path.lineTo(5.0f, 19.0f)
                    path.verticalLineToRelative(-4.0f)
                    path.horizontalLineToRelative(4.0f)
                    path.verticalLineToRelative(4.0f)
                    path.close()
                    path.moveTo(13.0f, 3.0f)
                    path.verticalLineToRelative(8.0f)
                    path.horizontalLineToRelative(8.0f)
                    path.lineTo(21.0f, 3.0f)
                    path.horizontalLineToRelative(-8.0f)
                    path.close()
                    path.moveTo(19.0f, 9.0f)
                    path.horizontalLineToRelative(-4.0f)
                    path.lineTo(15.0f, 5.0f)
                    path.horizontalLineToRelative(4.0f)
                    path.verticalLineToRelative(4.0f)
                    path.close()
                    path.moveTo(13.0f, 13.0f)
                    path.verticalLineToRelative(8.0f)
                    path.horizontalLineToRelative(8.0f)
                    path.verticalLineToRelative(-8.0f)
                    path.horizontalLineToRelative(-8.0f)
                    path.close()
                    path.moveTo(19.0f, 19.0f)
                    path.horizontalLineToRelative(-4.0f)
                    path.verticalLineToRelative(-4.0f)
                    path.horizontalLineToRelative(4.0f)
                    path.verticalLineToRelative(4.0f)
                    path.close()
                    l1.e_2.a(builder, path.nodes, 1, fill)
                    gridIcon = builder.b()
                    i6.Composables.gridView = gridIcon
                }
                val tint = iconTint
                j0.f0_2.b(gridIcon, category, androidx.compose.foundation.layout.b_2.l(modifierRoot, spacing.j()), tint, composer, 3072)
                composer.endReplaceGroup()
            }
            // Closes the icon box node.
            composer.endNode()
            v.c_2.a(composer, androidx.compose.foundation.layout.b_2.o(modifierRoot, spacing.d()))
            val textColor = f1.s_2.c
            val fontSize = spacing.z()
            val fontWeight = FontWeight.Normal
            val fontFamily = AppFontFamily
            // Ellipsis overflow and maxLines 1 keep long category names on one line so they cannot
            // stretch the header.
            j0.h1_2.a(category, v.l0_2.a(modifierRoot), textColor, fontSize, fontWeight, fontFamily, 0L, null, 0L, 2, false, 1, 0, null, composer, 1769856, 3120, 120720)
            // Expand/collapse arrow icon, built once and cached
            var arrowIcon = n9.g_2.b
            // Cached statically like the grid icon; the single path is a chevron whose point lies
            // below its arms, so rotation 0 shows it pointing down and 180 pointing up.
            if (arrowIcon == null) {
                val builder = l1.e_2("Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillColor = f1.s_2.b
                val fill = f1.SolidColor(fillColor)
                val nodes = ArrayList<Any?>(32)
                nodes.add(PathNode.MoveTo(7.41f, 8.59f))
                nodes.add(PathNode.LineTo(12.0f, 13.17f))
                nodes.add(PathNode.RelativeLineTo(4.59f, -4.58f))
                nodes.add(PathNode.LineTo(18.0f, 10.0f))
                nodes.add(PathNode.RelativeLineTo(-6.0f, 6.0f))
                nodes.add(PathNode.RelativeLineTo(-6.0f, -6.0f))
                nodes.add(PathNode.RelativeLineTo(1.41f, -1.41f))
                nodes.add(PathNode.Close)
                l1.e_2.a(builder, nodes, 0, fill)
                arrowIcon = builder.b()
                n9.g_2.b = arrowIcon
            }
            val arrowTint = iconTint
            val arrowModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.b_2.l(modifierRoot, spacing.q()), spacing.c())
            val rotationChanged = composer.changed(arrowRotation)
            var rotateLayer = composer.rememberedValue()
            // The layer callback is rebuilt only when a different State instance arrives;
            // FrameTimeAdapter kind 0 copies the State's value into rotationZ whenever it is
            // invoked with a GraphicsLayerScope.
            if (rotationChanged || rotateLayer === empty) {
                rotateLayer = FrameTimeAdapter(arrowRotation, 0)
                composer.updateRememberedValue(rotateLayer)
            }
            j0.f0_2.b(arrowIcon, null, androidx.compose.ui.graphics.a_2.a(arrowModifier, rotateLayer as Function1<*, *>), arrowTint, composer, 3120)
            // Closes the header node; what follows belongs directly to the outer node.
            composer.endNode()
            // Only the selected category composes its channel list; collapsed sections emit an
            // empty group instead.
            if (isExpanded) {
                composer.startReplaceGroup(-621416194)
                val channelListModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.b_2.e(modifierRoot, 1.0f),
                    spacing.f(),
                    0.0f,
                    0.0f,
                    0.0f,
                    14,
                )
                val innerPolicy = v.t_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                val innerHash = composer.compositeKeyHashCode.hashCode()
                val innerLocalMap = composer.l()
                val innerModifier = y0.a_2.c(composer, channelListModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                m0.y_2.z(setMeasurePolicy, innerPolicy, composer)
                m0.y_2.z(setLocalMap, innerLocalMap, composer)
                if (composer.inserting || composer.rememberedValue() != innerHash) {
                    n.b0_2.n(innerHash, composer, innerHash, setCompositeHash)
                }
                m0.y_2.z(setModifier, innerModifier, composer)
                composer.startReplaceGroup(-2095442748)
                var position = 0
                // Remembered values inside the loop are matched by position within this group, not
                // by channel, so each is keyed on channel inputs and rebuilt when a different
                // channel lands on a position.
                for (item in categoryChannels) {
                    val nextPosition = position + 1
                    // position only turns negative after Int overflow, and the loop then throws.
                    if (position < 0) {
                        n9.g_2.R()
                        throw NullPointerException()
                    }
                    val channel = item as Channel
                    // channelIndex is the position in the full list, not in this category. For
                    // channels [A news, B sports, C news], the news section shows C at position 1
                    // with channelIndex 2; indexOf uses equals, so equal duplicates resolve to the
                    // first.
                    val channelIndex = allChannels.indexOf(channel)
                    val inPlaylist = channelViewModel.playlistCategories.contains(channel.category)
                    val channelName = channel.name
                    // Reading intValue during composition ties this content to reminderRefreshKey,
                    // and keying on it makes a bump re-query GameReminderManager for every shown
                    // row.
                    val refreshKey = reminderRefreshKey.intValue
                    val reminderKeyChanged = composer.changed(channelName) or composer.changed(refreshKey)
                    var reminderHolder = composer.rememberedValue()
                    val reminderContext = screenContext
                    if (reminderKeyChanged || reminderHolder === empty) {
                        reminderHolder = mutableStateOf(GameReminderManager.hasReminder(reminderContext, channel.name))
                        composer.updateRememberedValue(reminderHolder)
                    }
                    val reminderState = reminderHolder as MutableState<Any?>
                    // Favorites are matched by name, so channels sharing a name share the favorite
                    // mark; the cast requires favoriteNames to hold a List.
                    val isFavorite = (favoriteNames.value as List<*>).contains(channel.name)
                    val isLive = channel.isLive
                    // True for every channel outside a playlist category and, inside one, only
                    // while the channel is live.
                    val enabled = !inPlaylist || channel.isLive
                    val hasReminder = reminderState.value as Boolean
                    val favoriteChanged = composer.changedInstance(channelViewModel) or composer.changedInstance(channel)
                    var onFavorite = composer.rememberedValue()
                    if (favoriteChanged || onFavorite === empty) {
                        onFavorite = FavoriteToggleAction(channelViewModel, channel, 1)
                        composer.updateRememberedValue(onFavorite)
                    }
                    val favoriteAction = onFavorite as Function0<*>
                    // The reminder handler is rebuilt when the reminder state, context, channel,
                    // launcher or view model instance changes.
                    val reminderChanged = composer.changed(reminderState) or composer.changedInstance(reminderContext) or composer.changedInstance(channel) or
                        composer.changedInstance(launcher) or composer.changedInstance(channelViewModel)
                    var onReminder = composer.rememberedValue()
                    if (reminderChanged || onReminder === empty) {
                        onReminder = ReminderToggleAction(
                            reminderContext,
                            channel,
                            launcher,
                            viewModel,
                            reminderState,
                            pendingPermissionChannel,
                            pendingBatteryChannel,
                            showBatteryDialog,
                            1,
                        )
                        composer.updateRememberedValue(onReminder)
                    }
                    val reminderAction = onReminder as Function0<*>
                    val viewModelChanged = composer.changedInstance(channelViewModel)
                    val clickContext = screenContext
                    // The click handler receives the full list and the index in it, and is rebuilt
                    // when either changes.
                    val clickChanged = viewModelChanged or composer.changedInstance(clickContext) or composer.changedInstance(allChannels) or composer.changed(channelIndex)
                    var onChannelClick = composer.rememberedValue()
                    if (clickChanged || onChannelClick === empty) {
                        onChannelClick = AdClickAction(channelViewModel, clickContext, allChannels, channelIndex, 1)
                        composer.updateRememberedValue(onChannelClick)
                    }
                    ChannelRow(
                        channel,
                        isFavorite,
                        isLive,
                        enabled,
                        inPlaylist,
                        favoriteAction,
                        reminderAction,
                        hasReminder,
                        onChannelClick as Function0<*>,
                        composer,
                        0,
                    )
                    // Dividers only go between rows: with 3 channels, positions 0 and 1 get one
                    // and position 2 does not. This divider passes 0.05 where the one between
                    // categories passes 0.07.
                    if (position < categoryChannels.size - 1) {
                        composer.startReplaceGroup(174110676)
                        val dividerColor = f1.s_2.b(f1.s_2.c, 0.05f)
                        j0.s0_2.c(null, spacing.b(), dividerColor, composer, 384, 1)
                    } else {
                        composer.startReplaceGroup(100228283)
                    }
                    composer.endReplaceGroup()
                    position = nextPosition
                }
                composer.endReplaceGroup()
                composer.endNode()
            } else {
                composer.startReplaceGroup(-689655440)
            }
            composer.endReplaceGroup()
            // The divider between categories is left out after the last index of categoryItems, as
            // given by lastIndex.
            if (index < categoryItems.lastIndex) {
                composer.startReplaceGroup(-615162781)
                val dividerColor = f1.s_2.b(f1.s_2.c, 0.07f)
                j0.s0_2.c(null, spacing.b(), dividerColor, composer, 384, 1)
            } else {
                composer.startReplaceGroup(-689655440)
            }
            composer.endReplaceGroup()
            // Closes the outer node, then the item's outermost replace group.
            composer.endNode()
            composer.endReplaceGroup()
        }
        return Unit
    }
}
