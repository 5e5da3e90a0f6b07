/*
 * Maps a JSON object with one nullable string field to SessionToken and back. fromJson stores the
 * string when selectName returns 0 and returns on any other result. So value is null if the field
 * is absent or null, and a repeated field keeps its last value. toJson writes the name followed by
 * the string or a JSON null.
 */
package app.graphql.adapters

import app.graphql.SessionToken
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object PageTitleDataAdapter : Adapter<SessionToken> {
    const val bufferSize = 8

    private val responseNames = listOf(UnityPlayerActivity.adjustValue("181101140B"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SessionToken {
        var token: String? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return SessionToken(value = token)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SessionToken) {
        writer.name(UnityPlayerActivity.adjustValue("181101140B"))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
