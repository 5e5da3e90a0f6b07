/*
 * Maps a list index to keySelector's result for that row. GalleryRows uses it as contentType.
 */
package app.gallery

import com.netflix.depp.impl.pinot.model.ServerElementEntityData

class RowIndexKeyMapper(
    private val keySelector: (List<ServerElementEntityData>) -> Any,
    private val items: List<List<ServerElementEntityData>>
) : (Int) -> Any {
    override fun invoke(it: Int): Any = keySelector(items[it])
}
