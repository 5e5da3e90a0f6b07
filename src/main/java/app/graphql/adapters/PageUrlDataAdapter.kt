/*
 * Maps a JSON object with one nullable string field to Description and back, using the name
 * returned by UnityPlayerActivity.adjustValue for both reading and writing. fromJson returns on
 * the first selectName result other than 0, leaving description null if the field never matched.
 * toJson writes the name and the string, with null written as a JSON null.
 */
package app.graphql.adapters

import app.graphql.Description
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object PageUrlDataAdapter : Adapter<Description> {
    const val bufferSize = 8

    private val responseNames = listOf(UnityPlayerActivity.adjustValue("0A151E021C0817111B011E"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Description {
        var description: String? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return Description(description = description)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Description) {
        writer.name(UnityPlayerActivity.adjustValue("0A151E021C0817111B011E"))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
}
