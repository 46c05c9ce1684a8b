package app.flow.continuation

/** contentType of the track list's items: none. */
@Suppress("UNUSED_PARAMETER")
class ItemKeyLambda(kind: Int, items: List<*>) : (Int) -> Any? {
    /**
     * Always null, so all items share one content type.
     */
    override fun invoke(index: Int): Any? = null
}
