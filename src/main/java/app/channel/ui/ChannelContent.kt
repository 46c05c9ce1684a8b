package app.channel.ui

import m0.*

import actions.StateAction
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import com.app.hayahay.data.ChannelViewModel
import m0.c1_2
import m0.r2_2
import theme.Dimens
import y1.j1_2

class ChannelContent(
    private val dimens: Dimens,
    private val viewModel: ChannelViewModel,
    titleState: c1_2,
    private val drawerState: c1_2,
) : f8.r_2<Any?, Any?, Any?, Any?, Any?> {
    private val titleState: r2_2 = titleState

    /**
     * Draws the search field with a close button while searching, otherwise a single search
     * button; searching must be a Boolean.
     */
    override fun a(scope: Any?, searching: Any?, composer: Any?, changed: Any?): Any? {
        val isSearching = searching as Boolean
        val c = composer as m0.r_2
        val modifier = y0.m_2.a
        val unit = s7.m_2.a
        val empty = m0.l_2.a
        if (isSearching) {
            // Each branch opens its own group with a distinct key and closes it with q(false)
            // before returning.
            c.b0(2142033945)
            val focusManager = c.j(j1_2.i) as d1.j_2
            // The focus requester is created once and kept in the slot table so the same instance
            // survives recomposition.
            var focusRequesterSlot = c.Q()
            if (focusRequesterSlot == empty) {
                focusRequesterSlot = d1.r_2()
                c.m0(focusRequesterSlot)
            }
            val focusRequester = focusRequesterSlot as d1.r_2
            var focusEffect = c.Q()
            if (focusEffect == empty) {
                // Stored in a slot with no keys, so it is built once and reused while this branch
                // stays in composition.
                focusEffect = FocusRequestEffect(focusRequester, null, 0)
                c.m0(focusEffect)
            }
            m0.y_2.f(focusEffect as f8.p_2<*, *, *>, unit, c)

            // Outer row holding the search field and the close button
            val centerVertically = y0.c_2.n
            val rowSizeModifier = androidx.compose.foundation.layout.b_2.g(modifier, dimens.searchBarHeight)
            val arrangement = v.j_2.a
            val outerPolicy = v.j0_2.a(arrangement, centerVertically, c, 48)
            val outerKeyHash = c.T.hashCode()
            val outerLocals = c.l()
            val outerModifier = y0.a_2.c(c, rowSizeModifier)
            val createNode = x1.g_2.b
            // Node setup order is fixed: create or reuse the node, then set policy, locals, key
            // hash and modifier.
            c.f0()
            if (c.S) {
                c.k(createNode)
            } else {
                c.p0()
            }
            val setPolicy = x1.g_2.e
            m0.y_2.z(setPolicy, outerPolicy, c)
            val setLocals = x1.g_2.d
            m0.y_2.z(setLocals, outerLocals, c)
            val setKeyHash = x1.g_2.f
            // The key hash is written only on first insert or when it differs from the stored
            // value.
            if (c.S || c.Q() != outerKeyHash) {
                n.b0_2.n(outerKeyHash, c, outerKeyHash, setKeyHash)
            }
            val setModifier = x1.g_2.c
            m0.y_2.z(setModifier, outerModifier, c)

            // Inner row: rounded dark background around the text field
            val fieldRowModifier = v.l0_2.a(
                androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.a_2.a(
                        modifier,
                        f1.g0.d(4280032284L),
                        a0.e_2.a(dimens.cornerRadius)
                    ),
                    dimens.searchFieldPadding,
                    9 * dimens.unit
                )
            )
            val innerPolicy = v.j0_2.a(arrangement, centerVertically, c, 48)
            val innerKeyHash = c.T.hashCode()
            val innerLocals = c.l()
            val innerModifier = y0.a_2.c(c, fieldRowModifier)
            c.f0()
            if (c.S) {
                c.k(createNode)
            } else {
                c.p0()
            }
            m0.y_2.z(setPolicy, innerPolicy, c)
            m0.y_2.z(setLocals, innerLocals, c)
            if (c.S || c.Q() != innerKeyHash) {
                n.b0_2.n(innerKeyHash, c, innerKeyHash, setKeyHash)
            }
            m0.y_2.z(setModifier, innerModifier, c)

            // The field shows titleState as its text; edits go to the view model, not straight
            // into this state.
            val textState = titleState
            val value = textState.value as String
            val white = f1.s_2.c
            val cursorBrush = f1.l0_2(white)
            val textStyle = h2.l0_2(white, dimens.searchTextSize, null, AppFonts.family, 0L, 0, 0L, 16777180)
            val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search)
            // The search callback is rebuilt only when the focus manager changes, so a stable
            // lambda is passed otherwise.
            val focusManagerChanged = c.h(focusManager)
            var onSearch = c.Q()
            if (focusManagerChanged || onSearch == empty) {
                onSearch = androidx.lifecycle.c1_2(focusManager, 3)
                c.m0(onSearch)
            }
            val keyboardActions = KeyboardActions(onSearch = onSearch as KeyboardActionScope.() -> Unit)
            val fieldModifier = androidx.compose.ui.focus.a_2.a(v.l0_2.a(modifier), focusRequester)
            val model = viewModel
            val modelChanged = c.h(model)
            var onValueChange = c.Q()
            // Rebuilt when the model instance changes so the callback never holds a stale model.
            if (modelChanged || onValueChange == empty) {
                onValueChange = androidx.lifecycle.c1_2(model, 4)
                c.m0(onValueChange)
            }
            b0.p_2.a(
                value,
                onValueChange as f8.l_2<*, *>,
                fieldModifier,
                false,
                textStyle,
                keyboardOptions,
                keyboardActions,
                true,
                0,
                0,
                null,
                null,
                cursorBrush,
                u0.j_2.d(829079322, SearchFieldDecoration(dimens, textState, 0), c),
                c,
                102236160
            )
            // Closes the inner row; the next q(true) closes the outer row and q(false) closes the
            // group.
            c.q(true)

            val modelChangedForClose = c.h(model)
            var onClose = c.Q()
            if (modelChangedForClose || onClose == empty) {
                onClose = SearchAction(model, drawerState, 2)
                c.m0(onClose)
            }
            j0.s0_2.d(
                onClose as f8.a_2<*>,
                androidx.compose.foundation.layout.b_2.l(modifier, dimens.closeButtonSize),
                false,
                null,
                u0.j_2.d(-64737442, SearchIcon(dimens, 2), c),
                c,
                196608
            )
            c.q(true)
            c.q(false)
            return unit
        }
        c.b0(2144744523)
        var onOpen = c.Q()
        // No inputs are checked, so this action keeps the drawerState captured on first
        // composition.
        if (onOpen == empty) {
            onOpen = StateAction(drawerState, 13)
            c.m0(onOpen)
        }
        j0.s0_2.d(
            onOpen as f8.a_2<*>,
            androidx.compose.foundation.layout.b_2.l(modifier, dimens.searchButtonSize),
            false,
            null,
            u0.j_2.d(-1691199271, SearchIcon(dimens, 3), c),
            c,
            196614
        )
        c.q(false)
        return unit
    }
}
