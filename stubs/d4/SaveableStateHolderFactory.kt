// Stands in for a merged runtime-saveable Function0 (kind 10 = { SaveableStateHolderImpl() }).
package d4

class SaveableStateHolderFactory(private val kind: Int) : () -> Any {
    override fun invoke(): Any = v0.SaveableStateHolderImpl()
}
