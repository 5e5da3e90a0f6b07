package app.games.sections

/**
 * Maps an index to an item using a 2-arg transform lambda.
 */
class IndexedItemMapper(
    private val transform: Function2<Int, Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        return mapItem(index)
    }

    fun mapItem(index: Int): Any? {
        // Throws IndexOutOfBoundsException for an index outside items, and otherwise passes both
        // the index and that item to transform.
        return transform.invoke(index, items[index])
    }
}
