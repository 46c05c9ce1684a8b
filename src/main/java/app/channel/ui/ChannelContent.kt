/*
 * Draws the channel header's search area in a composition driven by hand, where the search flag
 * picks between an expanded search bar and a single search button. When searching, an outer row
 * holds an inner rounded row with a basic text field, followed by a close button. A remembered
 * focus requester and its effect are tied to that field. The field reads the query from
 * queryState, while typing, the keyboard search action and closing all go through callbacks that
 * capture the view model, the focus manager or searchVisible. Those callbacks and the focus
 * objects live in remembered slots, which the composer hands back in call order, so the sequence
 * of rememberedValue calls must stay the same across recompositions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package app.channel.ui

import m0.*

import actions.StateAction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.text.KeyboardActionScope
import com.app.hayahay.data.ChannelViewModel
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import i5.DimensionSet
import androidx.compose.runtime.Composer
import app.theme.AppFontFamily
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction

class ChannelContent(
    private val dimens: DimensionSet,
    private val viewModel: ChannelViewModel,
    queryState: MutableState<Any?>,
    private val searchVisible: MutableState<Any?>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * The constructor's mutable query state is kept only as a read-only State, so this class reads
     * the query but never writes it.
     */
    private val queryState: State<Any?> = queryState

    /**
     * Called by the composition with the search flag as its second argument; that argument must be
     * a Boolean and the composer a Composer, or the casts throw ClassCastException.
     */
    override fun invoke(scope: Any?, searching: Any?, composer: Any?, changed: Any?): Any? {
        val isSearching = searching as Boolean
        val c = composer as Composer
        val modifier = Modifier
        val unit = Unit
        // rememberedValue returns this sentinel when a slot has nothing stored yet, so each
        // comparison below means either the first composition of that slot or a fresh start after
        // the group was replaced.
        val empty = Composer.Empty
        if (isSearching) {
            // Each branch opens its own group with a distinct key and closes it with endReplaceGroup()
            // before returning.
            c.startReplaceGroup(2142033945)
            val focusManager = c.consume(LocalFocusManager)
            // On the first composition with searching true the slot is empty, so a FocusRequester
            // is created and stored; later recompositions get the same instance back, so the field
            // and the effect keep sharing one requester.
            var focusRequesterSlot = c.rememberedValue()
            if (focusRequesterSlot == empty) {
                focusRequesterSlot = FocusRequester()
                c.updateRememberedValue(focusRequesterSlot)
            }
            val focusRequester = focusRequesterSlot as FocusRequester
            var focusEffect = c.rememberedValue()
            if (focusEffect == empty) {
                // Stored once with no key, so the effect object keeps the first focusRequester,
                // which still matches because that requester is never replaced either.
                focusEffect = FocusRequestEffect(focusRequester, null, 0)
                c.updateRememberedValue(focusEffect)
            }
            m0.y_2.f(focusEffect as Function2<*, *, *>, unit, c)

            // Outer row holding the search field and the close button
            val centerVertically = Alignment.CenterVertically
            val rowSizeModifier = androidx.compose.foundation.layout.b_2.g(modifier, dimens.searchBarHeight)
            val arrangement = Arrangement.Start
            val outerPolicy = v.j0_2.a(arrangement, centerVertically, c, 48)
            val outerKeyHash = c.compositeKeyHashCode.hashCode()
            val outerLocals = c.currentCompositionLocalMap
            val outerModifier = y0.a_2.c(c, rowSizeModifier)
            val createNode = ComposeUiNode.Constructor
            // Reuses the existing layout node on recomposition and creates one only while
            // inserting; each startReusableNode here has a matching endNode further down, and the
            // two must stay paired.
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(createNode)
            } else {
                c.useNode()
            }
            val setPolicy = ComposeUiNode.SetMeasurePolicy
            m0.y_2.z(setPolicy, outerPolicy, c)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            m0.y_2.z(setLocals, outerLocals, c)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash setter runs only when the node is new or the stored hash differs, so
            // ordinary recompositions with an unchanged hash skip it.
            if (c.inserting || c.rememberedValue() != outerKeyHash) {
                n.b0_2.n(outerKeyHash, c, outerKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            m0.y_2.z(setModifier, outerModifier, c)

            // Inner row: rounded dark background around the text field
            val fieldRowModifier = v.l0_2.a(
                androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.a_2.a(
                        modifier,
                        f1.Graphics.color(4280032284L),
                        RoundedCornerShape(Dp(dimens.cornerRadius))
                    ),
                    dimens.searchFieldPadding,
                    9 * dimens.unit
                )
            )
            // The inner row repeats the outer row's node sequence with its own policy and key hash
            // and the padded, rounded modifier.
            val innerPolicy = v.j0_2.a(arrangement, centerVertically, c, 48)
            val innerKeyHash = c.compositeKeyHashCode.hashCode()
            val innerLocals = c.currentCompositionLocalMap
            val innerModifier = y0.a_2.c(c, fieldRowModifier)
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(createNode)
            } else {
                c.useNode()
            }
            m0.y_2.z(setPolicy, innerPolicy, c)
            m0.y_2.z(setLocals, innerLocals, c)
            if (c.inserting || c.rememberedValue() != innerKeyHash) {
                n.b0_2.n(innerKeyHash, c, innerKeyHash, setKeyHash)
            }
            m0.y_2.z(setModifier, innerModifier, c)

            // The field shows queryState as its text; edits go to the view model, not straight
            // into this state.
            val textState = queryState
            // The query state must hold a String; any other value makes this cast throw.
            val value = textState.value as String
            val white = graphics.Colors.WHITE
            val cursorBrush = f1.SolidColor(white)
            val textStyle = h2.l0_2(white, dimens.searchTextSize, null, AppFontFamily, 0L, 0, 0L, 16777180)
            val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search)
            // The search action is rebuilt only when the focus manager instance changes, so
            // recompositions with the same manager reuse the stored callback.
            val focusManagerChanged = c.changedInstance(focusManager)
            var onSearch = c.rememberedValue()
            if (focusManagerChanged || onSearch == empty) {
                onSearch = androidx.lifecycle.ChannelSearchLambda(focusManager, 3)
                c.updateRememberedValue(onSearch)
            }
            val keyboardActions = KeyboardActions(onSearch = onSearch as KeyboardActionScope.() -> Unit)
            // This links the field to the same remembered requester the focus effect was built
            // with.
            val fieldModifier = androidx.compose.ui.focus.FocusModifiers.focusRequester(v.l0_2.a(modifier), focusRequester)
            val model = viewModel
            val modelChanged = c.changedInstance(model)
            var onValueChange = c.rememberedValue()
            // Keyed on the view model instance, so a new model yields a new change callback and
            // the field's edits reach the current model.
            if (modelChanged || onValueChange == empty) {
                onValueChange = androidx.lifecycle.ChannelSearchLambda(model, 4)
                c.updateRememberedValue(onValueChange)
            }
            b0.TextFields.basicTextField(
                value,
                onValueChange as Function1<*, *>,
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
                lambdas.ComposableLambdas.rememberLambda(829079322, SearchFieldDecoration(dimens, textState, 0), c),
                c,
                102236160
            )
            // Closes the inner row; the next endNode() closes the outer row and endReplaceGroup() closes
            // the group.
            c.endNode()

            // The close action holds both the model and searchVisible but is rebuilt only when the
            // model instance changes.
            val modelChangedForClose = c.changedInstance(model)
            var onClose = c.rememberedValue()
            if (modelChangedForClose || onClose == empty) {
                onClose = SearchAction(model, searchVisible, 2)
                c.updateRememberedValue(onClose)
            }
            j0.s0_2.d(
                onClose as Function0<*>,
                androidx.compose.foundation.layout.b_2.l(modifier, dimens.closeButtonSize),
                false,
                null,
                lambdas.ComposableLambdas.rememberLambda(-64737442, SearchIcon(dimens, 2), c),
                c,
                196608
            )
            c.endNode()
            c.endReplaceGroup()
            return unit
        }
        // This group key differs from the search branch's, so flipping the flag replaces the whole
        // group and drops the other branch's remembered slots, which are recreated on the next
        // switch back.
        c.startReplaceGroup(2144744523)
        var onOpen = c.rememberedValue()
        // No inputs are checked, so this action keeps the searchVisible captured on first
        // composition.
        if (onOpen == empty) {
            onOpen = StateAction(searchVisible, 13)
            c.updateRememberedValue(onOpen)
        }
        j0.s0_2.d(
            onOpen as Function0<*>,
            androidx.compose.foundation.layout.b_2.l(modifier, dimens.searchButtonSize),
            false,
            null,
            lambdas.ComposableLambdas.rememberLambda(-1691199271, SearchIcon(dimens, 3), c),
            c,
            196614
        )
        c.endReplaceGroup()
        return unit
    }
}
