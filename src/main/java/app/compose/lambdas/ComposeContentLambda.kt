/*
 * Packs many two-argument function bodies into one class. A constructor stores an integer kind and
 * up to two captured values, and invoke switches on kind, casting the captured values and both
 * arguments to the types that branch expects. Most branches take a Composer and a changed-flags
 * int and emit composable content: a padded row node, a canvas, context menu columns, a
 * visibility-keyed group, lazy layout item content, saveable state setup and a popup layout. The
 * other branches handle content capture, drag input, lazy layout measurement and layer drawing.
 * The fields are fixed at construction, so one instance always runs the same branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.compose.lambdas

import app.flow.continuation.ContextMenuBuilderBlock
import androidx.compose.ui.semantics.SemanticsNode
import f0.ContextMenuColumn
import androidx.compose.ui.graphics.Canvas
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import m0.y_2
import n.b0_2
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.runtime.updateChangedFlags
import t.DragGestureNode
import t7.InternalLayouts
import androidx.compose.foundation.layout.PaddingValues
import v.j0_2
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.runtime.reuseKey
import x1.LayoutNodeRequireOwner
import y1.SemanticsNodeCopy
import java.util.Arrays
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

/**
 * Two-argument lambdas grouped into one class; [kind] selects the body.
 */
class ComposeContentLambda : Lambda<Any>, Function2<Any?, Any?, Any> {
    /**
     * Selects the branch in invoke. Values 0 to 12 have their own branch, and any other value
     * falls to the branch that provides the Android composition locals.
     */
    @JvmField
    val kind: Int

    /**
     * The type of this value depends on kind. The casts in invoke are unchecked, so a kind that
     * does not match the stored values throws ClassCastException when invoked.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(scope: s.ContextMenuColorsHolder, state: ContextMenuBuilderBlock) : super(2) {
        // This constructor fixes kind to 5, so the instance always runs the context menu column
        // branch with scope as first and state as second.
        kind = 5
        first = scope
        second = state
    }

    constructor(first: Any?, second: Any?, kind: Int) : super(2) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * tag is accepted but not stored, so an instance built this way behaves exactly like one from
     * the three-argument constructor.
     */
    constructor(tag: Int, first: Any?, second: Any?, kind: Int) : super(2) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * p1 and p2 have no fixed types; each branch casts them to what it needs, such as (Composer,
     * changed Int), (PointerInputChange, Offset) or (Canvas, GraphicsLayer).
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Every branch returns Unit except 9, which returns the measure result of
        // second.
        when (kind) {
            0 -> {
                // In branch 0, p1 is an id number and p2 the semantics node reported under that
                // id.
                val id = (p1 as Number).toInt()
                val node = p2 as SemanticsNode
                val manager = second as ContentCaptureManager
                // manager.n and the k signal run only when first's child ids lack the node's id.
                if (!(first as SemanticsNodeCopy).b.contains(node.id)) {
                    manager.n(id, node)
                    manager.k.trySend(Unit)
                }
                return Unit
            }
            1 -> {
                // The low two bits of the changed argument decide skipping. For example, changed =
                // 2 gives 2 and 3 = 2, so the group is skipped if the composer allows it, while
                // changed = 0 or 1 always emits.
                val composer = p1 as Composer
                // Skip when nothing changed and the composer allows skipping
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // defaultMinSize comes before padding, so the ButtonDefaults minimum applies
                    // to the outer box and the padding from first is inset within it.
                    val modifier = Modifier.defaultMinSize(
                        ButtonDefaults.MinWidth,
                        ButtonDefaults.MinHeight
                    ).padding(first as PaddingValues)
                    val arrangement = Arrangement.Center
                    val alignment = Alignment.CenterVertically
                    val content = second as ComposableLambda
                    // The measure policy comes from j0_2.a with centered arrangement and vertical
                    // centering; 54 is passed as its changed flags.
                    val measurePolicy = j0_2.a(arrangement, alignment, composer, 54)
                    // The hash, the local map and the materialized modifier are all gathered
                    // before the node group opens, and then applied to the node through the
                    // Updater calls.
                    val hash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    // startReusableNode must come before createNode or useNode, and the setters
                    // below only apply to the node selected here.
                    composer.startReusableNode()
                    // While inserting, a new node is created through the factory instead of reusing the
                    // current one.
                    if (composer.inserting) composer.createNode(factory) else composer.useNode()
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    // b0_2.n is called with the hash and SetCompositeKeyHash only when inserting,
                    // or when the value read from the slot differs from hash; otherwise the stored
                    // hash is left as it is.
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        b0_2.n(hash, composer, hash, setHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The content runs inside the node with RowScopeInstance as its receiver and 6
                    // as its changed flags, after every setter has been applied.
                    content.invoke(RowScopeInstance, composer, 6)
                    // Closes the node group opened by startReusableNode before the node was created or reused.
                    composer.endNode()
                }
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Branches 2, 3, 4 and the last branch ignore the incoming changed value and
                // always pass updateChangedFlags(1) to the call they forward to.
                i6.Composables.canvas(first as Modifier, second as Function1<*, *>, composer, updateChangedFlags(1))
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                (first as s.ContextMenuScopeHolder).a(second as s.ContextMenuColorsHolder, composer, updateChangedFlags(1))
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // The fixed flags 385 are passed together with the colors holder and the content
                // lambda.
                s.ContextMenuColumnCall.a(first as s.ContextMenuColorsHolder, second as ComposableLambda, composer, updateChangedFlags(385))
                return Unit
            }
            5 -> {
                val composer = p1 as Composer
                // This uses the same skip test on the low two bits as branch 1.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val scope = first as s.ContextMenuColorsHolder
                    // The ContextMenuColumn body is wrapped by rememberLambda under the fixed key
                    // 1156688164, so its lambda is kept across recompositions, and 384 is passed
                    // as the changed flags.
                    s.ContextMenuColumnCall.a(scope, lambdas.ComposableLambdas.rememberLambda(1156688164, ContextMenuColumn(second as ContextMenuBuilderBlock, scope, 3), composer), composer, 384)
                }
                return Unit
            }
            6 -> {
                val change = p1 as PointerInputChange
                // Every change is fed to the velocity tracker. The packed offset reaches the drag
                // node only when its x is non-null, wrapped in a DragDelta.
                val offset = (p2 as Offset).packedValue
                (first as VelocityTracker).addPointerInputChange(change)
                (second as DragGestureNode).x?.m(t.DragDelta(offset))
                return Unit
            }
            7 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // The content runs when shouldExecute allows it; otherwise the group is skipped
                // with skipToGroupEnd.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // visible is read from f.value during composition, so a change in that state
                    // leads to recomposition of this group.
                    val visible = (first as v1.NodeState).f.value as Boolean
                    val content = second as Function2<Any?, Any?, Any>
                    composer.startReusableGroup(reuseKey, visible)
                    // The group keyed by visible lets the content group be dropped through
                    // deactivateToEndGroup when visibility turns false.
                    val groupChanged = composer.changed(visible)
                    if (visible) {
                        // The content is invoked with changed flags 0, so it does no skipping
                        // based on parent flags.
                        content.invoke(composer, 0)
                    } else {
                        composer.deactivateToEndGroup(groupChanged)
                    }
                    composer.endReusableGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val provider = first as x.LazyLayoutItemContentFactory
                val item = second as x.CachedItemContent
                // item.a is the item's key, and item.c is its cached index, which the code below
                // checks and may update.
                val key = item.a
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val itemProvider = provider.b.invoke() as LazyLayoutItemProvider
                    var index = item.c
                    // The cached index is stale when it is out of range or points at another key
                    if (index >= itemProvider.itemCount || !itemProvider.getKey(index).equals(key)) {
                        // For example, with a cached index of 5 and an itemCount of 4, the key is
                        // looked up again. If the key is no longer present, getIndex gives -1 and
                        // item.c keeps its old value.
                        index = itemProvider.getIndex(key)
                        if (index != -1) {
                            item.c = index
                        }
                    }
                    // A missing key makes present false, so the reusable group deactivates its
                    // content instead of composing the item.
                    val present = index != -1
                    composer.startReusableGroup(reuseKey, present)
                    val groupChanged = composer.changed(present)
                    // Each startReplaceGroup is matched by an endReplaceGroup: the inner one after InternalLayouts.d,
                    // the outer one after the if.
                    composer.startReplaceGroup(-869707859)
                    if (present) {
                        composer.startReplaceGroup(-2120167269)
                        // The item is composed with provider.a, the resolved index and its key,
                        // with changed flags 0.
                        InternalLayouts.skippableItem(itemProvider, provider.a, index, key, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.deactivateToEndGroup(groupChanged)
                    }
                    composer.endReplaceGroup()
                    composer.endReusableGroup()
                    // changedInstance compares by identity, so a new CachedItemContent object
                    // causes a fresh dispose effect even when its key is the same.
                    val itemChanged = composer.changedInstance(item)
                    var effect = composer.rememberedValue()
                    // The effect is rebuilt when item changed or the slot holds the empty marker
                    // Composer.Empty, so an unchanged item reuses the stored one.
                    if (itemChanged || effect === Composer.Empty) {
                        effect = t.CachedItemDisposeEffect(item, 5)
                        composer.updateRememberedValue(effect)
                    }
                    // y_2.c receives the key and the remembered effect after both groups have
                    // closed.
                    y_2.c(key, effect as Function1<*, *>, composer)
                }
                return Unit
            }
            9 -> {
                // Branch 9 wraps the subcompose scope and the factory in a
                // LazyLayoutMeasureScopeImpl. It then rebuilds Constraints from the packed value
                // and returns the measure result of second unchanged.
                val measureScope = p1 as SubcomposeMeasureScope
                val constraints = (p2 as Constraints).value
                val scope = x.LazyLayoutMeasureScopeImpl(first as x.LazyLayoutItemContentFactory, measureScope)
                return (second as Function2<Any?, Any?, Any>).invoke(scope, Constraints(constraints)) as MeasureResult
            }
            10 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val state = first as x.LazySaveableStateHolder
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(1967008021)
                    // The inputs array is empty, and rememberSaveable receives a copy of it.
                    val inputs = arrayOfNulls<Any>(0)
                    var init = composer.rememberedValue()
                    // init is built once with d4.SaveableStateHolderFactory(10) and cached in the slot, so later calls
                    // reuse it.
                    if (init === Composer.Empty) {
                        init = d4.SaveableStateHolderFactory(10)
                        composer.updateRememberedValue(init)
                    }
                    // The saver SaveableStateHolderImpl.h, the cached factory and the flags 3456
                    // and 0 are passed to rememberSaveable.
                    val holder = v0.Saveables.rememberSaveable(Arrays.copyOf(inputs, 0), v0.SaveableStateHolderImpl.h, init as Function0<*>, composer, 3456, 0) as v0.SaveableStateHolderImpl
                    // The holder's f is taken from the composition local LocalSaveableStateRegistry each
                    // time the branch runs.
                    holder.f = composer.consume(LocalSaveableStateRegistry) as SaveableStateRegistry
                    composer.endReplaceGroup()
                    // The holder is stored in state.e before the content is invoked with state as
                    // its argument, so the content can read the holder on its first run.
                    state.e.value = holder
                    (second as ComposableLambda).invoke(state, composer, 0)
                }
                return Unit
            }
            11 -> {
                val canvas = p1 as Canvas
                val layer = p2 as GraphicsLayer
                val coordinator = first as x1.NodeCoordinator
                // coordinator.r is the layout node; the drawing path runs only when its J()
                // returns true.
                val layoutNode = coordinator.r
                if (layoutNode.J()) {
                    // H and G are set before the observed block runs, so that second can draw with
                    // the current canvas and layer. K is cleared afterwards, while the skipped
                    // path sets it to true.
                    coordinator.H = canvas
                    coordinator.G = layer
                    val snapshotObserver = (LayoutNodeRequireOwner.a(layoutNode) as y1.AndroidComposeViewHolder).getSnapshotObserver()
                    // second runs under the snapshot observer with coordinator as scope and
                    // x1.OnCommitAffectingLayer.g as the callback for changes.
                    snapshotObserver.a(coordinator, x1.OnCommitAffectingLayer.g, second as () -> Unit)
                    coordinator.K = false
                } else {
                    coordinator.K = true
                }
                return Unit
            }
            12 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val popup = first as x2.PopupLayoutHolder
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    var semanticsBlock = composer.rememberedValue()
                    // The fixed semantics block x2.WindowSemanticsBlocks.h is cached on first composition.
                    if (semanticsBlock === Composer.Empty) {
                        semanticsBlock = x2.WindowSemanticsBlocks.h
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    val semantics = Modifier.semantics(false, semanticsBlock as SemanticsPropertyReceiver.() -> Unit)
                    // The size-changed block is rebuilt only when the popup instance changes, so
                    // recomposition with the same popup reuses the stored block.
                    val popupChanged = composer.changedInstance(popup)
                    var positionBlock = composer.rememberedValue()
                    if (popupChanged || positionBlock === Composer.Empty) {
                        positionBlock = x2.PopupSizeChangedBlock(popup, 1)
                        composer.updateRememberedValue(positionBlock)
                    }
                    var modifier: Modifier = semantics.onSizeChanged(positionBlock as (IntSize) -> Unit)
                    // Hidden until the position can be calculated
                    val alpha = if (popup.getCanCalculatePosition()) 1.0f else 0.0f
                    // The alpha modifier is added only when the popup is hidden, so a positioned
                    // popup carries no extra alpha layer.
                    if (alpha != 1.0f) {
                        modifier = modifier.alpha(alpha)
                    }
                    // The content is read from the MutableState each time the branch runs, so
                    // replacing the state value swaps the popup's content.
                    val content = (second as MutableState<*>).value as Function2<Any?, Any?, Any>
                    var policy = composer.rememberedValue()
                    if (policy === Composer.Empty) {
                        // x2.SimpleStackMeasurePolicy.c is cached in its slot on first
                        // composition, like the semantics block.
                        policy = x2.SimpleStackMeasurePolicy.c
                        composer.updateRememberedValue(policy)
                    }
                    val measurePolicy = policy as MeasurePolicy
                    // As in branch 1, the hash is taken from the composer's compositeKeyHashCode.
                    val hash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(factory) else composer.useNode()
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        b0_2.n(hash, composer, hash, setHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // Unlike branch 1, the content runs with no scope receiver and with changed
                    // flags 0.
                    content.invoke(composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Any kind above 12 reaches this branch, which provides the Android composition
                // locals from first around the content in second.
                y1.AndroidCompositionLocals.provideAndroidCompositionLocals(first as y1.AndroidComposeViewHolder, second as Function2<Any?, Any?, Any>, composer, updateChangedFlags(1))
                return Unit
            }
        }
    }
}
