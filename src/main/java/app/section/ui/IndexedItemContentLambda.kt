/*
 * Adapts a two-argument content block to index-only calls by looking the item up in itemList.
 */
package app.section.ui

class IndexedItemContentLambda(
    private val contentBlock: Function2<Int, Any?, Any?>,
    private val itemList: List<Any?>
) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        return contentBlock(index, itemList[index])
    }
}
