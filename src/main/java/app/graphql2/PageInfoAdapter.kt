/*
 * Translates a pagination record between PageInfo and the fields of a JSON object: a required
 * boolean and an optional cursor string. fromJson gathers both by list position from selectName
 * and builds PageInfo once the names run out. toJson writes the boolean first and the cursor
 * second.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object PageInfoAdapter : Adapter<PageInfo> {
    private val RESPONSE_NAMES = listOf(UnityPlayerActivity.adjustValue("06111E2F0B191335130915"), "endCursor")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PageInfo {
        var hasNextPage: Boolean? = null
        var endCursor: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // BooleanAdapter does not accept null, so hasNextPage stays null only when its
                // name is absent from the object.
                0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing hasNextPage makes !! throw NullPointerException. endCursor is left null both
        // when absent and when JSON null.
        return PageInfo(
            hasNextPage = hasNextPage!!,
            endCursor = endCursor
        )
    }


    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PageInfo
    ) {
        writer.name(UnityPlayerActivity.adjustValue("06111E2F0B191335130915"))
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
        writer.name(UnityPlayerActivity.adjustValue("0B1E09221B13140A00"))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }
}
