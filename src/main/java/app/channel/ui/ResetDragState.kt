/*
 * Zeroes the shared drag total and clears the threshold flag, so the next drag is measured from
 * zero and can switch tabs again.
 */
package app.channel.ui

import kotlin.jvm.internal.Ref

class ResetDragState(
    private val totalOffset: Ref.FloatRef,
    private val consumed: Ref.BooleanRef,
    private val variant: Int,
) : Function1<Any?, Any?> {
    override fun invoke(position: Any?): Any? {
        totalOffset.element = 0f
        consumed.element = false
        return Unit
    }
}
