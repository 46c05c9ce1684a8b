/*
 * Holds one captured target and an integer kind, and invoke casts the target and both arguments to
 * the types the selected branch needs. Some branches forward a Composer to composable calls on the
 * target. Others handle pointer drag callbacks, a test on EnterExitState, offsets from alignment,
 * dialog content with cached semantics, or one step of a modifier fold that materializes composed
 * elements. Results are Unit except for branch 4 (a Boolean), branches 7 and 8 (an IntOffset) and
 * branch 12 (a Modifier).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.compose.lambdas

import app.flow.continuation.TextFieldCursorHandleCall
import app.flow.continuation.OnDragStartHolder
import app.flow.continuation.MemberComposable
import app.flow.continuation.TextDragObserver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.SemanticsNode
import f0.TextFieldSelectionManagerHolder
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.animation.EnterExitState
import t7.InternalLayouts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.animation.ExitTransition
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * Two-argument lambdas over a single captured value; [kind] selects the body.
 */
class ComposeEffectLambda : Lambda<Any>, Function2<Any?, Any?, Any> {
    /**
     * Values 0 to 13 each select their own branch, and any other value runs ComposeView.Content on
     * the target.
     */
    @JvmField
    val kind: Int

    /**
     * The target's type depends on kind, and the unchecked casts in invoke throw
     * ClassCastException on a mismatch.
     */
    @JvmField
    val target: Any?

    constructor(target: Any?, kind: Int) : super(2) {
        this.kind = kind
        this.target = target
    }

    /**
     * tag is not stored, so this constructor behaves like the two-argument one.
     */
    constructor(target: Any?, tag: Int, kind: Int) : super(2) {
        this.kind = kind
        this.target = target
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                // Every call reports the node under the id, with no check against child ids and no
                // signal, unlike branch 0 of ComposeContentLambda.
                val id = (p1 as Number).toInt()
                val node = p2 as SemanticsNode
                (target as ContentCaptureManager).n(id, node)
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Branches 1, 3, 5, 10, 11 and the last branch ignore the changed argument and
                // pass updateChangedFlags(1).
                TextFieldCursorHandleCall.g(target as TextFieldSelectionManagerHolder, composer, updateChangedFlags(1))
                return Unit
            }
            2 -> {
                val change = p1 as PointerInputChange
                // The change itself is unused here; only the packed offset is passed to e.
                val offset = (p2 as Offset).packedValue
                (target as TextDragObserver).e(offset)
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                (target as MemberComposable).a(updateChangedFlags(1), composer)
                return Unit
            }
            4 -> {
                val initial = p1 as EnterExitState
                val current = p2 as EnterExitState
                // For example, PostExit and PostExit with hold false gives true, PostExit and
                // Visible gives false, and any pair gives false when hold is true.
                val postExit = EnterExitState.PostExit
                // True only when both states are PostExit and the exit transition does not hold.
                return initial == postExit && current == postExit && !(target as ExitTransition).data.hold
            }
            5 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                (target as InfiniteTransition).run(updateChangedFlags(1), composer)
                return Unit
            }
            6 -> {
                val change = p1 as PointerInputChange
                val offset = (p2 as Offset).packedValue
                val state = target as OnDragStartHolder
                // Only the change's position reaches state.e; offset is unused.
                val position = change.position
                state.e.a(position)
                return Unit
            }
            7 -> {
                // IntSize packs the width in the high 32 bits and the height in the low 32. For
                // 100 by 40, the height is 40, and CenterVertically.align(0, 40) gives 20, so the
                // result is IntOffset(0, 20).
                val size = (p1 as IntSize).packedValue
                val layoutDirection = p2 as LayoutDirection
                // Only the height (low 32 bits) of the packed size is aligned
                val offset = IntOffset(0, (target as Alignment.Vertical).align(0, (size and 0xffffffffL).toInt())).packedValue
                return IntOffset(offset)
            }
            8 -> {
                val size = (p1 as IntSize).packedValue
                // Unlike branch 7, this branch passes layoutDirection to the alignment.
                val layoutDirection = p2 as LayoutDirection
                // A zero-size box is aligned inside the size. For example, Alignment.Center on 100
                // by 40 gives IntOffset(50, 20).
                val offset = (target as Alignment).align(IntSize.Zero, IntSize(size), layoutDirection).packedValue
                return IntOffset(offset)
            }
            9 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // x2.WindowSemanticsBlocks.e is cached in its slot on the first composition
                    // and reused afterwards.
                    var semanticsBlock = composer.rememberedValue()
                    if (semanticsBlock === Composer.Empty) {
                        semanticsBlock = x2.WindowSemanticsBlocks.e
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    // The dialog content is read from the MutableState on every execution and laid
                    // out with changed flags 0.
                    InternalLayouts.dialogLayout(Modifier.semantics(false, semanticsBlock as SemanticsPropertyReceiver.() -> Unit), (target as MutableState<*>).value as Function2<Any?, Any?, Any>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                (target as x2.DialogLayout).a(updateChangedFlags(1), composer)
                return Unit
            }
            11 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                (target as x2.PopupLayoutHolder).a(updateChangedFlags(1), composer)
                return Unit
            }
            12 -> {
                val accumulated = p1 as Modifier
                var element: Modifier = p2 as Modifier.Element
                // Here target is the composer itself, and the arguments are the accumulator and
                // the next element of a modifier fold.
                val composer = target as Composer
                // Composed elements are materialized before being chained
                if (element is y0.ComposedModifier) {
                    val factory = element.b
                    // The composed element's factory is invoked with the Modifier companion as its
                    // receiver and flags 0, and the result is materialized before chaining. Other
                    // elements are chained unchanged.
                    element = composer.materialize((factory as Function3<Any?, Any?, Any?, Any?>).invoke(Modifier, composer, 0) as Modifier)
                }
                return accumulated.then(element)
            }
            13 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // When execution is allowed, the view's Content runs with flags 0; otherwise the
                // group is skipped.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    (target as AbstractComposeView).Content(0, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Any kind outside 0 to 13 runs the target's ComposeView.Content.
                val composer = p1 as Composer
                (p2 as Number).toInt()
                (target as ComposeView).Content(updateChangedFlags(1), composer)
                return Unit
            }
        }
    }
}
