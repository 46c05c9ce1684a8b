package app.channel.ui

import m0.*

import android.content.Context
import com.app.hayahay.data.Channel
import com.app.hayahay.data.ChannelViewModel
import com.app.hayahay.data.GameReminderManager
import java.util.ArrayList
import java.util.Locale
import kotlin.jvm.internal.Lambda
import m0.c1_2
import m0.h1_2
import m0.r2_2

/**
 * Renders one category block of the list: a clickable header with icon, title and rotating arrow,
 * and, when expanded, that category's channel rows.
 */
class ChannelListContent3(
    val categoryList: List<Any?>,
    val channels: List<Any?>,
    val categorySelectorSelectedCategory: c1_2,
    val context: Context,
    val viewModel: ChannelViewModel,
    val scope: o8.w_2,
    val categoryPickerSheetState: w.r_2,
    val spacing: i5.a_2,
    val categoryItems: List<Any?>,
    val screenContext: Context,
    val launcher: e.k_2,
    val reminderRefreshKey: h1_2,
    val favoriteGameChannelNames: c1_2,
    val gameReminderChannelNames: c1_2,
    val loadingChannelName: c1_2,
    val reminderDialogChannel: c1_2,
) : Lambda<Any?>(4), f8.r_2<Any?, Any?, Any?, Any?, Any?> {

    override fun a(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val itemScope = o as w.c_2
        val index = (o1 as Number).toInt()
        val composer = o2 as m0.r_2
        val changed = (o3 as Number).toInt()
        var dirty: Int
        // When the caller has not given the item-scope bit, it is worked out here: 4 if changed, 2
        // if unchanged.
        if ((changed and 6) == 0) {
            dirty = (if (composer.f(itemScope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Likewise the index bit: 32 if changed, 16 if unchanged.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.d(index)) 32 else 16)
        }
        // 0x93 masks the stability bits; 146 means both arguments are unchanged, so composition is
        // skipped if allowed.
        if ((dirty and 0x93) == 146 && composer.F()) {
            composer.W()
        } else {
            val category = categoryList[index] as String
            composer.b0(-1452552904)
            val selectedCategory = categorySelectorSelectedCategory
            // Only one category is open at a time because expansion compares against the single
            // selected value.
            val isExpanded = (selectedCategory.value as String?) == category
            val categoryChannels = ArrayList<Any?>()
            val allChannels = channels
            val iterator = allChannels.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if ((item as Channel).category == category) {
                    categoryChannels.add(item)
                }
            }
            // Locale.ROOT keeps the icon name independent of the device language. For example,
            // "Live Sports" becomes "cat_live_sports" if n8.n_2.b0 replaces spaces with
            // underscores.
            val lowerCategory = category.lowercase(Locale.ROOT)
            val iconName = "cat_" + n8.n_2.b0(lowerCategory, " ", "_")
            val iconChanged = composer.f(iconName)
            var iconId: Any? = composer.Q()
            val empty = m0.l_2.a
            // The resource lookup runs only when the name changes, since getIdentifier works by
            // name and is remembered by the composer.
            if (iconChanged || iconId === empty) {
                // Category icons are optional drawables named after the category
                val identifier = context.resources.getIdentifier(iconName, "drawable", context.packageName)
                // getIdentifier returns 0 when nothing matches; this is kept as null so the grid
                // icon is drawn instead.
                iconId = if (identifier != 0) identifier else null
                composer.m0(iconId)
            }
            val drawableId = iconId as Int?
            val arrowRotation: r2_2 = q.f_2.a(if (isExpanded) 180.0f else 0.0f, q.d_2.n(250, 6, null), "cat_arrow_" + category, composer, 48)
            val verticalArrangement = v.j_2.c
            val horizontalAlignment = y0.c_2.p
            val columnPolicy = v.t_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            val columnHash = composer.T.hashCode()
            val columnLocalMap = composer.l()
            val modifierRoot = y0.m_2.a
            val columnModifier = y0.a_2.c(composer, modifierRoot)
            val nodeFactory = x1.g_2.b
            composer.f0()
            // A node is created during first insertion; otherwise the existing one is reused.
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            val setMeasurePolicy = x1.g_2.e
            m0.y_2.z(setMeasurePolicy, columnPolicy, composer)
            val setLocalMap = x1.g_2.d
            m0.y_2.z(setLocalMap, columnLocalMap, composer)
            val setCompositeHash = x1.g_2.f
            // The composite hash is written only on insertion or when it differs, so existing
            // nodes do not get redundant updates.
            if (composer.S || composer.Q() != columnHash) {
                n.b0_2.n(columnHash, composer, columnHash, setCompositeHash)
            }
            val setModifier = x1.g_2.c
            m0.y_2.z(setModifier, columnModifier, composer)
            val headerBase = androidx.compose.foundation.layout.b_2.e(modifierRoot, 1.0f)
            var interactionSource = composer.Q()
            if (interactionSource === empty) {
                interactionSource = u.l_2()
                composer.m0(interactionSource)
            }
            val interactions = interactionSource as u.l_2
            val changedExpansion = composer.g(isExpanded) or composer.f(category)
            val channelViewModel = viewModel
            val changedViewModel = changedExpansion or composer.h(channelViewModel)
            val changedScope = composer.h(scope) or changedViewModel
            val listState = categoryPickerSheetState
            val changedListState = changedScope or composer.f(listState)
            // The click handler is rebuilt when the index changed or was not given, or when any
            // captured value changed, so it never keeps stale state.
            val invalid = (((dirty and 0x70) xor 0x30) > 32 && composer.d(index) || (dirty and 0x30) == 32) or changedListState
            var onHeaderClick = composer.Q()
            if (invalid || onHeaderClick === empty) {
                onHeaderClick = CategorySelectAction(isExpanded, category, viewModel, scope, selectedCategory, listState, index)
                composer.m0(onHeaderClick)
            }
            val clickableHeader = androidx.compose.foundation.a_2.d(headerBase, interactions, null, false, null, onHeaderClick as f8.a_2<*>, 28)
            val paddedHeader = androidx.compose.foundation.layout.a_2.k(clickableHeader, 0.0f, spacing.c(), 1)
            val centerVertically = y0.c_2.n
            val rowPolicy = v.j0_2.a(v.j_2.a, centerVertically, composer, 48)
            val rowHash = composer.T.hashCode()
            val rowLocalMap = composer.l()
            val rowModifier = y0.a_2.c(composer, paddedHeader)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            m0.y_2.z(setMeasurePolicy, rowPolicy, composer)
            m0.y_2.z(setLocalMap, rowLocalMap, composer)
            if (composer.S || composer.Q() != rowHash) {
                n.b0_2.n(rowHash, composer, rowHash, setCompositeHash)
            }
            m0.y_2.z(setModifier, rowModifier, composer)
            val iconBoxDecoration = androidx.compose.foundation.a_2.a(
                android.support.v4.media.session.b_2.m(androidx.compose.foundation.layout.b_2.l(modifierRoot, 46 * spacing.a), a0.e_2.a),
                iconBackground,
                f1.g0.a,
            )
            val boxPolicy = v.p_2.e(y0.c_2.h, false)
            val boxHash = composer.T.hashCode()
            val boxLocalMap = composer.l()
            val boxModifier = y0.a_2.c(composer, iconBoxDecoration)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            m0.y_2.z(setMeasurePolicy, boxPolicy, composer)
            m0.y_2.z(setLocalMap, boxLocalMap, composer)
            if (composer.S || composer.Q() != boxHash) {
                n.b0_2.n(boxHash, composer, boxHash, setCompositeHash)
            }
            m0.y_2.z(setModifier, boxModifier, composer)
            if (drawableId != null) {
                composer.b0(-610601578)
                p1.c_2.b(
                    f9.d_2.I(drawableId, composer),
                    category,
                    androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.b_2.l(modifierRoot, spacing.n()), spacing.h()),
                    null,
                    v1.i.b,
                    0.0f,
                    composer,
                    24576,
                )
                composer.q(false)
            } else {
                composer.b0(-610009850)
                // Fallback grid icon, built once and cached
                var gridIcon = i6.a_2.g
                // The vector is built only on first use and stored in a shared static, so every
                // header reuses it.
                if (gridIcon == null) {
                    val builder = l1.e_2("Filled.GridView", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillColor = f1.s_2.b
                    val fill = f1.l0_2(fillColor)
                    val path = l1.g_2(0)
                    path.k(3.0f, 3.0f)
                    path.o(8.0f)
                    path.h(8.0f)
                    path.i(11.0f, 3.0f)
                    path.i(3.0f, 3.0f)
                    path.d()
                    path.k(9.0f, 9.0f)
                    path.i(5.0f, 9.0f)
                    path.i(5.0f, 5.0f)
                    path.h(4.0f)
                    path.o(4.0f)
                    path.d()
                    path.k(3.0f, 13.0f)
                    path.o(8.0f)
                    path.h(8.0f)
                    path.o(-8.0f)
                    path.i(3.0f, 13.0f)
                    path.d()
                    path.k(9.0f, 19.0f)
                    path.i(5.0f, 19.0f)
                    path.o(-4.0f)
                    path.h(4.0f)
                    path.o(4.0f)
                    path.d()
                    path.k(13.0f, 3.0f)
                    path.o(8.0f)
                    path.h(8.0f)
                    path.i(21.0f, 3.0f)
                    path.h(-8.0f)
                    path.d()
                    path.k(19.0f, 9.0f)
                    path.h(-4.0f)
                    path.i(15.0f, 5.0f)
                    path.h(4.0f)
                    path.o(4.0f)
                    path.d()
                    path.k(13.0f, 13.0f)
                    path.o(8.0f)
                    path.h(8.0f)
                    path.o(-8.0f)
                    path.h(-8.0f)
                    path.d()
                    path.k(19.0f, 19.0f)
                    path.h(-4.0f)
                    path.o(-4.0f)
                    path.h(4.0f)
                    path.o(4.0f)
                    path.d()
                    // The grid path is drawn with fill type 1, while the arrow uses 0.
                    l1.e_2.a(builder, path.d, 1, fill)
                    gridIcon = builder.b()
                    i6.a_2.g = gridIcon
                }
                val tint = iconTint
                j0.f0_2.b(gridIcon, category, androidx.compose.foundation.layout.b_2.l(modifierRoot, spacing.j()), tint, composer, 3072)
                composer.q(false)
            }
            composer.q(true)
            v.c_2.a(composer, androidx.compose.foundation.layout.b_2.o(modifierRoot, spacing.d()))
            val textColor = f1.s_2.c
            val fontSize = spacing.z()
            val fontWeight = l2.s_2.h
            val fontFamily = rowFontFamily
            // maxLines 2 limits the text to two lines so long category names cannot stretch the
            // header.
            j0.h1_2.a(category, v.l0_2.a(modifierRoot), textColor, fontSize, fontWeight, fontFamily, 0L, null, 0L, 2, false, 1, 0, null, composer, 1769856, 3120, 120720)
            // Expand/collapse arrow icon, built once and cached
            var arrowIcon = n9.g_2.b
            if (arrowIcon == null) {
                val builder = l1.e_2("Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillColor = f1.s_2.b
                val fill = f1.l0_2(fillColor)
                val nodes = ArrayList<Any?>(32)
                nodes.add(l1.o_2(7.41f, 8.59f))
                nodes.add(l1.n_2(12.0f, 13.17f))
                nodes.add(l1.v_2(4.59f, -4.58f))
                nodes.add(l1.n_2(18.0f, 10.0f))
                nodes.add(l1.v_2(-6.0f, 6.0f))
                nodes.add(l1.v_2(-6.0f, -6.0f))
                nodes.add(l1.v_2(1.41f, -1.41f))
                nodes.add(l1.k_2.c)
                l1.e_2.a(builder, nodes, 0, fill)
                arrowIcon = builder.b()
                n9.g_2.b = arrowIcon
            }
            val arrowTint = iconTint
            val arrowModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.b_2.l(modifierRoot, spacing.q()), spacing.c())
            val rotationChanged = composer.f(arrowRotation)
            var rotateLayer = composer.Q()
            // The layer callback reads the animation state when it draws, so it only has to be
            // rebuilt when the state object itself changes.
            if (rotationChanged || rotateLayer === empty) {
                rotateLayer = FrameTimeAdapter2(arrowRotation, 0)
                composer.m0(rotateLayer)
            }
            j0.f0_2.b(arrowIcon, null, androidx.compose.ui.graphics.a_2.a(arrowModifier, rotateLayer as f8.l_2<*, *>), arrowTint, composer, 3120)
            composer.q(true)
            if (isExpanded) {
                composer.b0(-621416194)
                val channelListModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.b_2.e(modifierRoot, 1.0f),
                    spacing.f(),
                    0.0f,
                    0.0f,
                    0.0f,
                    14,
                )
                val innerPolicy = v.t_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                val innerHash = composer.T.hashCode()
                val innerLocalMap = composer.l()
                val innerModifier = y0.a_2.c(composer, channelListModifier)
                composer.f0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.p0()
                }
                m0.y_2.z(setMeasurePolicy, innerPolicy, composer)
                m0.y_2.z(setLocalMap, innerLocalMap, composer)
                if (composer.S || composer.Q() != innerHash) {
                    n.b0_2.n(innerHash, composer, innerHash, setCompositeHash)
                }
                m0.y_2.z(setModifier, innerModifier, composer)
                composer.b0(-2095442748)
                var position = 0
                for (item in categoryChannels) {
                    val nextPosition = position + 1
                    // The counter starts at 0 and only goes up, so this branch only runs after an
                    // integer overflow.
                    if (position < 0) {
                        n9.g_2.R()
                        throw NullPointerException()
                    }
                    val channel = item as Channel
                    // The position in the full list is passed to the click handler; with duplicate
                    // entries indexOf gives the first match.
                    val channelIndex = allChannels.indexOf(channel)
                    val inPlaylist = channelViewModel.playlistCategories.contains(channel.category)
                    val channelName = channel.name
                    val refreshKey = reminderRefreshKey.h()
                    val reminderKeyChanged = composer.f(channelName) or composer.d(refreshKey)
                    var reminderHolder = composer.Q()
                    val reminderContext = screenContext
                    if (reminderKeyChanged || reminderHolder === empty) {
                        // The reminder state is read again when the channel name or the refresh
                        // key changes, so toggling elsewhere updates the icon.
                        reminderHolder = m0.y_2.u(GameReminderManager.hasReminder(reminderContext, channel.name))
                        composer.m0(reminderHolder)
                    }
                    val reminderState = reminderHolder as c1_2
                    val isFavorite = (favoriteGameChannelNames.value as List<*>).contains(channel.name)
                    val isLive = channel.isLive
                    // Channels in a playlist category are enabled only while live; all other
                    // channels are always enabled.
                    val enabled = !inPlaylist || channel.isLive
                    val hasReminder = reminderState.value as Boolean
                    val favoriteChanged = composer.h(channelViewModel) or composer.h(channel)
                    var onFavorite = composer.Q()
                    if (favoriteChanged || onFavorite === empty) {
                        onFavorite = FavoriteToggleAction(channelViewModel, channel, 1)
                        composer.m0(onFavorite)
                    }
                    val favoriteAction = onFavorite as f8.a_2<*>
                    val reminderChanged = composer.f(reminderState) or composer.h(reminderContext) or composer.h(channel) or
                        composer.h(launcher) or composer.h(channelViewModel)
                    var onReminder = composer.Q()
                    if (reminderChanged || onReminder === empty) {
                        onReminder = ReminderToggleAction(
                            reminderContext,
                            channel,
                            launcher,
                            viewModel,
                            reminderState,
                            gameReminderChannelNames,
                            loadingChannelName,
                            reminderDialogChannel,
                            1,
                        )
                        composer.m0(onReminder)
                    }
                    val reminderAction = onReminder as f8.a_2<*>
                    val viewModelChanged = composer.h(channelViewModel)
                    val clickContext = screenContext
                    val clickChanged = viewModelChanged or composer.h(clickContext) or composer.h(allChannels) or composer.d(channelIndex)
                    var onChannelClick = composer.Q()
                    if (clickChanged || onChannelClick === empty) {
                        onChannelClick = AdClickAction(channelViewModel, clickContext, allChannels, channelIndex, 1)
                        composer.m0(onChannelClick)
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
                        onChannelClick as f8.a_2<*>,
                        composer,
                        0,
                    )
                    // Dividers go only between rows, never after the last row of a category.
                    if (position < categoryChannels.size - 1) {
                        composer.b0(174110676)
                        val dividerColor = f1.s_2.b(f1.s_2.c, 0.05f)
                        j0.s0_2.c(null, spacing.b(), dividerColor, composer, 384, 1)
                    } else {
                        composer.b0(100228283)
                    }
                    composer.q(false)
                    position = nextPosition
                }
                composer.q(false)
                composer.q(true)
            } else {
                composer.b0(-689655440)
            }
            composer.q(false)
            // The divider between categories is left out after the last index of categoryItems, as
            // given by n9.g_2.A.
            if (index < n9.g_2.A(categoryItems)) {
                composer.b0(-615162781)
                val dividerColor = f1.s_2.b(f1.s_2.c, 0.07f)
                j0.s0_2.c(null, spacing.b(), dividerColor, composer, 384, 1)
            } else {
                composer.b0(-689655440)
            }
            composer.q(false)
            composer.q(true)
            composer.q(false)
        }
        return s7.m_2.a
    }
}
