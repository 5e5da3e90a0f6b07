package app.games.sections

/**
 * Reads the item at the index and returns null.
 */
class NullItemLambda(
    private val items: List<Any?>
) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        return lookupItem(index)
    }

    fun lookupItem(index: Int): Any? {
        // Indexing still throws for an out-of-range index, even though the result is discarded.
        items[index]
        return null
    }
}
