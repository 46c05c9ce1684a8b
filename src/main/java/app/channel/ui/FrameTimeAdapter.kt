/*
 * Bundles five single-argument callbacks selected by kind, each using the one captured value: kind
 * 0 copies a rotation State into a graphics layer's rotationZ, kind 1 forwards a frame time
 * converted to milliseconds, kind 2 resumes a continuation with Unit, kind 3 stores a Boolean on a
 * captured target, and any other kind creates a ReadonlySnapshot under a fresh id.
 */
package app.channel.ui

import o8.resumeWith

import androidx.compose.runtime.State

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.graphics.GraphicsLayerScope

class FrameTimeAdapter : Function1<Any?, Any?> {
    val kind: Int
    var captured: Any? = null

    constructor(onFrame: Function1<*, *>?) {
        kind = 1
        captured = onFrame as Lambda<*>?
    }

    /**
     * Gives kind 3 with nothing captured, so invoke does nothing until a target is set.
     */
    constructor() {
        kind = 3
    }

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        captured = value
    }

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val layer = o as GraphicsLayerScope
                val rotation = captured as State<Any?>
                layer.rotationZ = (rotation.value as Number).toFloat()
                return Unit
            }
            1 -> {
                // Frame time arrives in nanoseconds; the callback expects milliseconds
                val frameTimeNanos = (o as Number).toLong()
                // Integer division truncates: 16,666,666 ns gives 16.
                @Suppress("UNCHECKED_CAST")
                return ((captured as Lambda<*>?) as Function1<Any?, Any?>).invoke(frameTimeNanos / 1000000L)
            }
            2 -> {
                val continuation = captured as kotlinx.coroutines.CancellableContinuation<Unit>
                val unit = Unit
                continuation.resumeWith(unit)
                return unit
            }
            3 -> {
                val enabled = o as Boolean
                val target = captured as r1.PointerInteropFilter?
                if (target != null) {
                    target.c = enabled
                }
                return Unit
            }
            else -> {
                val key = o as w0.SnapshotIdSet?
                val id = synchronized(w0.SnapshotGlobals.c) {
                    val current = w0.SnapshotGlobals.e
                    w0.SnapshotGlobals.e = 1 + current
                    current
                }
                val onChange = captured as Function1<*, *>?
                return w0.ReadonlySnapshot(id, key, onChange)
            }
        }
    }
}
