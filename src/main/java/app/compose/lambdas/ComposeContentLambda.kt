package app.compose.lambdas

import app.flow.continuation.z0_2
import app.layout.grouping.n_2
import f0.z_2
import f1.q_2
import kotlin.jvm.internal.Lambda
import m0.*
import m0.c1_2
import m0.r_2
import m0.y_2
import n.b0_2
import r1.t_2
import s7.m_2
import t.e1_2
import t7.x_2
import v.f0_2
import v.j0_2
import v.l0_2
import v1.g1_2
import v1.m0_2
import v1.n0_2
import x1.d1_2
import x1.i0_2
import y1.f2_2
import java.util.Arrays

/**
 * Two-argument lambdas grouped into one class; [kind] selects the body.
 */
class ComposeContentLambda : Lambda<Any>, p_2 {
    @JvmField
    val kind: Int

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(scope: s.b_2, state: z0_2) : super(2) {
        kind = 5
        first = scope
        second = state
    }

    /**
     * Bodies read only kind, first and second, so kind alone decides which branch of invoke runs.
     */
    constructor(first: Any?, second: Any?, kind: Int) : super(2) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * tag is not stored; this overload builds the same lambda as the three-argument one.
     */
    constructor(tag: Int, first: Any?, second: Any?, kind: Int) : super(2) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        // Every branch returns the unit value m_2.a except 9, which returns the measure result of
        // second.
        when (kind) {
            0 -> {
                val id = (p1 as Number).toInt()
                val node = p2 as n_2
                val manager = second as h_2
                // manager.n and the k.m signal run only when first's b rejects the node's g.
                if (!(first as f2_2).b.b(node.g)) {
                    manager.n(id, node)
                    manager.k.m(m_2.a)
                }
                return m_2.a
            }
            1 -> {
                val composer = p1 as r_2
                // Skip when nothing changed and the composer allows skipping
                if (((p2 as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.W()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.h(
                        androidx.compose.foundation.layout.b_2.a(j0.n_2.c, j0.n_2.d),
                        first as f0_2
                    )
                    val arrangement = v.j_2.d
                    val alignment = y0.c_2.n
                    val content = second as u0.d_2
                    val measurePolicy = j0_2.a(arrangement, alignment, composer, 54)
                    val hash = y_2.q(composer)
                    val locals = composer.l()
                    val materialized = y0.a_2.c(composer, modifier)
                    val factory = x1.g_2.b
                    composer.f0()
                    // composer.S selects creating a new node through the factory over reusing the
                    // current one.
                    if (composer.S) composer.k(factory) else composer.p0()
                    y_2.z(x1.g_2.e, measurePolicy, composer)
                    y_2.z(x1.g_2.d, locals, composer)
                    val setHash = x1.g_2.f
                    // The hash is written on insert or when the stored value differs, so an
                    // unchanged hash skips the write.
                    if (composer.S || composer.Q() != hash) {
                        b0_2.n(hash, composer, hash, setHash)
                    }
                    y_2.z(x1.g_2.c, materialized, composer)
                    // The literal 6 passed here is forwarded to content unchanged.
                    content.invoke(l0_2.a, composer, 6)
                    // Closes the node group opened by f0 before the node was created or reused.
                    composer.q(true)
                }
                return m_2.a
            }
            2 -> {
                val composer = p1 as r_2
                (p2 as Number).toInt()
                i6.a_2.b(first as y0.p_2, second as Function1<*, *>, composer, y_2.C(1))
                return m_2.a
            }
            3 -> {
                val composer = p1 as r_2
                (p2 as Number).toInt()
                (first as s.f_2).a(second as s.b_2, composer, y_2.C(1))
                return m_2.a
            }
            4 -> {
                val composer = p1 as r_2
                (p2 as Number).toInt()
                s.m_2.a(first as s.b_2, second as u0.d_2, composer, y_2.C(385))
                return m_2.a
            }
            5 -> {
                val composer = p1 as r_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.W()
                } else {
                    val scope = first as s.b_2
                    s.m_2.a(scope, u0.j_2.d(1156688164, z_2(second as z0_2, scope, 3), composer), composer, 384)
                }
                return m_2.a
            }
            6 -> {
                val change = p1 as t_2
                val offset = (p2 as e1.b_2).a
                android.support.v4.media.session.b_2.f(first as s1.d_2, change)
                (second as e1_2).x?.m(t.p_2(offset))
                return m_2.a
            }
            7 -> {
                val composer = p1 as r_2
                val changed = (p2 as Number).toInt()
                // changed and 1 and the skip test go to T together; W runs only when T returns
                // false.
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    val visible = (first as v1.b0_2).f.getValue() as Boolean
                    val content = second as p_2
                    composer.e0(visible)
                    // The group keyed by visible lets the content group be dropped through n when
                    // visibility turns false.
                    val groupChanged = composer.g(visible)
                    if (visible) {
                        content.invoke(composer, 0)
                    } else {
                        composer.n(groupChanged)
                    }
                    composer.v()
                } else {
                    composer.W()
                }
                return m_2.a
            }
            8 -> {
                val composer = p1 as r_2
                val changed = (p2 as Number).toInt()
                val provider = first as x.u_2
                val item = second as x.t_2
                val key = item.a
                if ((changed and 3) == 2 && composer.F()) {
                    composer.W()
                } else {
                    val itemProvider = provider.b.invoke() as w.i
                    var index = item.c
                    // The cached index is stale when it is out of range or points at another key
                    if (index >= itemProvider.c() || !itemProvider.d(index).equals(key)) {
                        index = itemProvider.d.b(key)
                        if (index != -1) {
                            // A miss (-1) leaves the cached index in place, so the next call looks
                            // the key up again.
                            item.c = index
                        }
                    }
                    // present is false only when the key lookup returned -1.
                    val present = index != -1
                    composer.e0(present)
                    val groupChanged = composer.g(present)
                    // Each b0 is matched by a q(false): the inner one after x_2.d, the outer one
                    // after the if.
                    composer.b0(-869707859)
                    if (present) {
                        composer.b0(-2120167269)
                        x_2.d(itemProvider, provider.a, index, key, composer, 0)
                        composer.q(false)
                    } else {
                        composer.n(groupChanged)
                    }
                    composer.q(false)
                    composer.v()
                    val itemChanged = composer.h(item)
                    var effect = composer.Q()
                    // The effect is rebuilt when item changed or the slot holds the empty marker
                    // m0.l_2.a, so an unchanged item reuses the stored one.
                    if (itemChanged || effect === m0.l_2.a) {
                        effect = t.b0_2(item, 5)
                        composer.m0(effect)
                    }
                    // The effect is keyed on key, so a different key restarts it.
                    y_2.c(key, effect as Function1<*, *>, composer)
                }
                return m_2.a
            }
            9 -> {
                val measureScope = p1 as g1_2
                val constraints = (p2 as t2.a_2).a
                val scope = x.x_2(first as x.u_2, measureScope)
                return (second as p_2).invoke(scope, t2.a_2(constraints)) as n0_2
            }
            10 -> {
                val composer = p1 as r_2
                val changed = (p2 as Number).toInt()
                val state = first as x.k0_2
                if ((changed and 3) == 2 && composer.F()) {
                    composer.W()
                } else {
                    composer.b0(1967008021)
                    // inputs is empty, so the holder gets no inputs and is keyed only by its
                    // position in composition.
                    val inputs = arrayOfNulls<Any>(0)
                    var init = composer.Q()
                    // init is built once with d4.a_2(10) and cached in the slot, so later calls
                    // reuse it.
                    if (init === m0.l_2.a) {
                        init = d4.a_2(10)
                        composer.m0(init)
                    }
                    val holder = v0.j_2.c(Arrays.copyOf(inputs, 0), v0.c_2.h, init as Function0<*>, composer, 3456, 0) as v0.c_2
                    // The holder's f is taken from the composition local v0.g_2.a each time the
                    // branch runs.
                    holder.f = composer.j(v0.g_2.a) as v0.e_2
                    composer.q(false)
                    // The holder is published to state before second runs, so the content reads
                    // the current holder.
                    state.e.setValue(holder)
                    (second as u0.d_2).invoke(state, composer, 0)
                }
                return m_2.a
            }
            11 -> {
                val canvas = p1 as q_2
                val layer = p2 as i1.b_2
                val coordinator = first as x1.g1_2
                val layoutNode = coordinator.r
                // When layoutNode.J() is false, drawing is skipped and K records that it still
                // needs to happen.
                if (layoutNode.J()) {
                    // Canvas and layer are stored before the observed read so the block under
                    // observation can use them.
                    coordinator.H = canvas
                    coordinator.G = layer
                    val snapshotObserver = (i0_2.a(layoutNode) as y1.u_2).getSnapshotObserver()
                    snapshotObserver.a(coordinator, x1.d_2.g, second as d1_2)
                    // K is cleared only after the observed block ran.
                    coordinator.K = false
                } else {
                    coordinator.K = true
                }
                return m_2.a
            }
            12 -> {
                val composer = p1 as r_2
                val changed = (p2 as Number).toInt()
                val popup = first as x2.t_2
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    var semanticsBlock = composer.Q()
                    // The fixed semantics block x2.b_2.h is cached on first composition.
                    if (semanticsBlock === m0.l_2.a) {
                        semanticsBlock = x2.b_2.h
                        composer.m0(semanticsBlock)
                    }
                    val semantics = e2.k_2.a(y0.m_2.a, false, semanticsBlock as Function1<*, *>)
                    val popupChanged = composer.h(popup)
                    var positionBlock = composer.Q()
                    // The position block captures popup, so it is rebuilt whenever popup changes.
                    if (popupChanged || positionBlock === m0.l_2.a) {
                        positionBlock = x2.g_2(popup, 1)
                        composer.m0(positionBlock)
                    }
                    var modifier: y0.p_2 = androidx.compose.ui.layout.a_2.c(semantics, positionBlock as Function1<*, *>)
                    // Hidden until the position can be calculated
                    val alpha = if (popup.getCanCalculatePosition()) 1.0f else 0.0f
                    // Alpha applies only while hidden; at 1.0 the modifier is left unchanged.
                    if (alpha != 1.0f) {
                        modifier = androidx.compose.ui.graphics.a_2.c(modifier, alpha, null, 520187)
                    }
                    // Content is read from the state on each call, so the latest value is used.
                    val content = (second as c1_2).getValue() as p_2
                    var policy = composer.Q()
                    if (policy === m0.l_2.a) {
                        policy = x2.d_2.c
                        composer.m0(policy)
                    }
                    val measurePolicy = policy as m0_2
                    // Unlike branch 1, the hash comes from composer.T.hashCode() instead of y_2.q.
                    val hash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = y0.a_2.c(composer, modifier)
                    val factory = x1.g_2.b
                    composer.f0()
                    if (composer.S) composer.k(factory) else composer.p0()
                    y_2.z(x1.g_2.e, measurePolicy, composer)
                    y_2.z(x1.g_2.d, locals, composer)
                    val setHash = x1.g_2.f
                    if (composer.S || composer.Q() != hash) {
                        b0_2.n(hash, composer, hash, setHash)
                    }
                    y_2.z(x1.g_2.c, materialized, composer)
                    content.invoke(composer, 0)
                    composer.q(true)
                } else {
                    composer.W()
                }
                return m_2.a
            }
            else -> {
                val composer = p1 as r_2
                (p2 as Number).toInt()
                y1.n0_2.a(first as y1.u_2, second as p_2, composer, y_2.C(1))
                return m_2.a
            }
        }
    }
}
