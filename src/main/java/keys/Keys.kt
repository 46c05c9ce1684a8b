package keys

import runtime.Composer

object HashCodeKt {
    /** The body of Updater.set once the key hash is known to differ. */
    fun applyKeyHash(hash: Int, composer: Composer, value: Int, setter: (Any?, Any?) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply<Any?, Any?>(value, setter)
    }
}
