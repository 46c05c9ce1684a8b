package app.channel.ui

import o8.resumeWith

import f1.e

import kotlin.jvm.internal.Lambda
import m0.r2_2

/**
 * kind picks the behaviour of invoke; captured holds the one value that behaviour needs, and the
 * no-argument constructor leaves it null.
 */
class FrameTimeAdapter2 : f8.l_2<Any?, Any?> {
    val kind: Int
    var captured: Any? = null

    constructor(onFrame: f8.l_2<*, *>?) {
        kind = 1
        captured = onFrame as Lambda<*>?
    }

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
                val layer = o as f1.h0
                val rotation = captured as r2_2
                // Applies the current animated value to the layer on each draw, so the arrow
                // follows the animation without recomposing.
                layer.e((rotation.value as Number).toFloat())
                return s7.m_2.a
            }
            1 -> {
                // Frame time arrives in nanoseconds; the callback expects milliseconds
                val frameTimeNanos = (o as Number).toLong()
                @Suppress("UNCHECKED_CAST")
                return ((captured as Lambda<*>?) as f8.l_2<Any?, Any?>).invoke(frameTimeNanos / 1000000L)
            }
            2 -> {
                val continuation = captured as o8.h_2
                val unit = s7.m_2.a
                // Resumes the waiting continuation with Unit; invoking this twice would resume it
                // twice.
                continuation.resumeWith(unit)
                return unit
            }
            3 -> {
                val enabled = o as Boolean
                val target = captured as r1.a0_2?
                if (target != null) {
                    target.c = enabled
                }
                return s7.m_2.a
            }
            else -> {
                val key = o as w0.k_2?
                val id = synchronized(w0.m_2.c) {
                    val current = w0.m_2.e
                    w0.m_2.e = 1 + current
                    current
                }
                val onChange = captured as f8.l_2<*, *>?
                return w0.e_2(id, key, onChange)
            }
        }
    }
}
