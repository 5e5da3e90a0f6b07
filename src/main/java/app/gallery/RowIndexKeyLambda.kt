/*
 * Maps a row index to rowKey applied to rows[index]. An index outside rows throws.
 */
package app.gallery

import com.netflix.depp.impl.pinot.model.ServerElementEntityData

class RowIndexKeyLambda(
    private val rowKey: (List<ServerElementEntityData>) -> Any,
    private val rows: List<List<ServerElementEntityData>>,
) : Function1<Int, Any> {
    override operator fun invoke(index: Int): Any = rowKey(rows[index])
}
