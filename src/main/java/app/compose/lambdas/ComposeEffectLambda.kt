package app.compose.lambdas

import app.flow.continuation.j1_2
import app.flow.continuation.q1_2
import app.flow.continuation.v2_2
import app.flow.continuation.w1_2
import app.layout.grouping.k_2
import app.layout.grouping.n_2
import f0.k0_2
import kotlin.jvm.internal.Lambda
import m0.*
import m0.c1_2
import m0.r_2
import m0.y_2
import q.i0_2
import r1.t_2
import s7.m_2
import t7.x_2
import y1.i1_2

/**
 * Two-argument lambdas over a single captured value; [kind] selects the body.
 */
class ComposeEffectLambda : Lambda<Any>, p_2 {
    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    constructor(target: Any?, kind: Int) : super(2) {
        this.kind = kind
        this.target = target
    }

    /**
     * tag is not stored; this overload builds the same lambda as the two-argument one.
     */
    constructor(target: Any?, tag: Int, kind: Int) : super(2) {
        this.kind = kind
        this.target = target
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                val id = (p1 as Number).toInt()
                val node = p2 as n_2
                (target as h_2).n(id, node)
                return m_2.a
            }
            1 -> {
                val composer = p1 as r_2
                (p2 as Number).toInt()
                j1_2.g(target as k0_2, composer, y_2.C(1))
                return m_2.a
            }
            2 -> {
                // change is unused here; only the offset reaches e.
                val change = p1 as t_2
                val offset = (p2 as e1.b_2).a
                (target as w1_2).e(offset)
                return m_2.a
            }
            3 -> {
                val composer = p1 as r_2
                (p2 as Number).toInt()
                (target as v2_2).a(y_2.C(1), composer)
                return m_2.a
            }
            4 -> {
                val initial = p1 as p.y_2
                val current = p2 as p.y_2
                val postExit = p.y_2.PostExit
                // True only when both states are PostExit and the a.d flag of target is false.
                return initial == postExit && current == postExit && !(target as p.k0_2).a.d
            }
            5 -> {
                val composer = p1 as r_2
                (p2 as Number).toInt()
                (target as i0_2).a(y_2.C(1), composer)
                return m_2.a
            }
            6 -> {
                val change = p1 as t_2
                val offset = (p2 as e1.b_2).a
                val state = target as q1_2
                // Only the change's c position reaches state.e; offset is unused.
                val position = change.c
                state.e.a(position)
                return m_2.a
            }
            7 -> {
                val size = (p1 as t2.l_2).a
                val layoutDirection = p2 as t2.m_2
                // Only the height (low 32 bits) of the packed size is aligned
                val offset = a.a_2.b(0, (target as y0.g_2).a(0, (size and 0xffffffffL).toInt()))
                return t2.j_2(offset)
            }
            8 -> {
                val size = (p1 as t2.l_2).a
                // layoutDirection is unused; branch 8 passes it to the alignment.
                val layoutDirection = p2 as t2.m_2
                // The alignment is computed against a zero size at the origin, so the offset
                // depends on size alone.
                val offset = (target as y0.h_2).a(0L, size, layoutDirection)
                return t2.j_2(offset)
            }
            9 -> {
                val composer = p1 as r_2
                val changed = (p2 as Number).toInt()
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    var semanticsBlock = composer.Q()
                    if (semanticsBlock === m0.l_2.a) {
                        semanticsBlock = x2.b_2.e
                        composer.m0(semanticsBlock)
                    }
                    // The semantics block is created once and cached; content is read from the
                    // state on every recomposition.
                    x_2.c(k_2.a(y0.m_2.a, false, semanticsBlock as Function1<*, *>), (target as c1_2).getValue() as p_2, composer, 0)
                } else {
                    composer.W()
                }
                return m_2.a
            }
            10 -> {
                val composer = p1 as r_2
                (p2 as Number).toInt()
                (target as x2.p_2).a(y_2.C(1), composer)
                return m_2.a
            }
            11 -> {
                val composer = p1 as r_2
                (p2 as Number).toInt()
                (target as x2.t_2).a(y_2.C(1), composer)
                return m_2.a
            }
            12 -> {
                val accumulated = p1 as y0.p_2
                var element: y0.p_2 = p2 as y0.n_2
                val composer = target as r_2
                // Composed elements are materialized before being chained
                if (element is y0.k_2) {
                    val factory = element.b
                    element = y0.a_2.b(composer, (factory as q_2).invoke(y0.m_2.a, composer, 0) as y0.p_2)
                }
                // Other elements are chained onto accumulated unchanged.
                return accumulated.k(element)
            }
            13 -> {
                val composer = p1 as r_2
                val changed = (p2 as Number).toInt()
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    (target as y1.a_2).a(0, composer)
                } else {
                    composer.W()
                }
                return m_2.a
            }
            else -> {
                val composer = p1 as r_2
                (p2 as Number).toInt()
                (target as i1_2).a(y_2.C(1), composer)
                return m_2.a
            }
        }
    }
}
