/*
 * Reads and writes a PackageIdentity as the fields of a JSON object that the caller has already
 * opened, using Apollo's JsonReader and JsonWriter. fromJson stores each value by the index that
 * selectName reports against RESPONSE_NAMES, then builds the result. toJson writes a name followed
 * by its value for each of the two properties, in a fixed order.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object AppInfoAdapter : Adapter<PackageIdentity> {

    /**
     * Position in this list is what fromJson branches on: index 0 fills id and index 1 fills
     * packageName, so reordering the list swaps the fields.
     */
    private val RESPONSE_NAMES = listOf(UnityPlayerActivity.adjustValue("0714"), "packageName")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PackageIdentity {
        var id: String? = null
        var packageName: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> packageName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // id is read with the non-null StringAdapter, so it is null here only if its name never
        // appeared, and then id!! throws NullPointerException. packageName stays null when it is
        // absent or JSON null.
        return PackageIdentity(
            id = id!!,
            packageName = packageName
        )
    }


    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PackageIdentity
    ) {
        writer.name(UnityPlayerActivity.adjustValue("0714"))
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name(UnityPlayerActivity.adjustValue("1E110E0A0F06022B130315"))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.packageName)
    }
}
