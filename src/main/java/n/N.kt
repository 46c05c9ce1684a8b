@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package n

import androidx.compose.runtime.Composer

object b0_2 {
    /** The inlined Updater.set(Int) body: remember the hash, then apply it to the node. */
    @Suppress("UNCHECKED_CAST")
    fun n(hash: Int, composer: Composer, value: Int, block: Any) {
        // The hash is stored as the remembered value first. Then value is applied to the node with
        // no comparison, so block always runs.
        composer.updateRememberedValue(hash)
        composer.apply(value, block as Any?.(Int) -> Unit)
    }
}
