/*
 * Converts ItemCountData to and from JSON. fromJson collects a required Int and an optional
 * DeviceRequirements object by matching field names against fieldNames, and toJson writes the same
 * two fields back in a fixed order. The nested object goes through AppInfoAdapter2 wrapped with
 * obj() and nullable(), so a JSON null leaves item null.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity.adjustValue

// Reads one Int field and one nullable object field.
object IntWithObjectAdapter : Adapter<ItemCountData> {
    /**
     * The position in this list is the index that selectName returns, so the order must match the
     * when branches below.
     */
    private val fieldNames = listOf(adjustValue("091100042705"), "androidInstallation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemCountData {
        var countValue: Int? = null
        var itemValue: DeviceRequirements? = null
        // Fields may arrive in any order. The loop ends at the else branch, when selectName yields
        // no listed index.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> {
                    countValue = IntAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    itemValue = AppInfoAdapter2
                        .obj()
                        .nullable()
                        .fromJson(reader, customScalarAdapters)
                }
                else -> {
                    // A missing count makes !! throw NullPointerException. A missing item is
                    // allowed and stays null.
                    return ItemCountData(count = countValue!!, item = itemValue)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemCountData) {
        writer.name(adjustValue("091100042705"))
        IntAdapter.toJson(writer, customScalarAdapters, value.count)

        writer.name(adjustValue("0F1E09130108032C1C1D040C0D0200130C1D00"))
        AppInfoAdapter2
            .obj()
            .nullable()
            .toJson(writer, customScalarAdapters, value.item)
    }
}
