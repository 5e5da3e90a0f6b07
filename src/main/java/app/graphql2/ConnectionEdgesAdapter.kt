/*
 * Reads and writes ItemsFragmentData as a JSON object that holds a header and a list of items. The
 * header goes to TitledNodeAdapter and each list entry to ContainerAdapter. fromJson keeps reading
 * names until selectName gives back none it expects, then builds the result.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object ConnectionEdgesAdapter : Adapter<ItemsFragmentData> {
    private val FIELD_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("1E110A04270F010A"), "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemsFragmentData {
        var header: PageEdge? = null
        var items: List<NodeHolder>? = null
        while (true) {
            // selectName gives the position of the next name in FIELD_NAMES, so 0 fills header and
            // 1 fills items. Any other result ends the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> header = TitledNodeAdapter.obj(true).fromJson(reader, customScalarAdapters)
                1 -> items = ContainerAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields must have been read; if either is missing, the !! throws a
        // NullPointerException instead of returning a partial object.
        return (ItemsFragmentData(header!!, items!!))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemsFragmentData) {
        writer.name(UnityPlayerActivity.adjustValue("1E110A04270F010A"))
        TitledNodeAdapter.obj(true).toJson(writer, customScalarAdapters, value.header)
        writer.name(UnityPlayerActivity.adjustValue("0B140A041D"))
        ContainerAdapter.obj().list().toJson(writer, customScalarAdapters, value.items)
    }
}
