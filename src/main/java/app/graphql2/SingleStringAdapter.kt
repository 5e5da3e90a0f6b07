/*
 * Converts ItemId to and from a JSON object that holds one required string field, whose name comes
 * from adjustValue in both directions.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity.adjustValue

object SingleStringAdapter : Adapter<ItemId> {
    private val fieldNames = listOf(adjustValue("0714"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemId {
        var idValue: String? = null
        // The loop continues until selectName returns no listed index, and that result reaches the
        // else branch.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> {
                    idValue = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> {
                    // If the field never appeared, !! throws NullPointerException instead of
                    // returning an ItemId.
                    return ItemId(id = idValue!!)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemId) {
        writer.name(adjustValue("0714"))
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
