// Stands in for unidentified ui element/owner lambdas (DispatchLambda kinds 21, 22).
package app.layout.modifier

class ModifierElement(@JvmField val node: Any?)

fun interface ModifierOwner {
    fun createNode(): Any?
}
