/*
 * Maps a JSON object with two required string fields to and from ReasonData. fromJson collects
 * both fields in any order through selectName. toJson writes __typename first and then the reason
 * field.
 */
package app.graphql.adapters

import app.graphql.ReasonData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object ReasonAdapter : Adapter<ReasonData> {
    /**
     * The position of each name sets the index the when branches test: 0 fills __typename and 1
     * fills reason.
     */
    private val RESPONSE_NAMES = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), "reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReasonData {
        var __typename: String? = null
        var reason: String? = null
        // The loop ends at the first selectName result that is neither 0 nor 1.
        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> reason = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Each !! throws NullPointerException if its field was never read, so both fields must be
        // present.
        return ReasonData(
          __typename = __typename!!,
          reason = reason!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReasonData) {
        writeValue(writer, customScalarAdapters, value)
    }
    
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReasonData) {
        writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The reason field is written under the name returned by this adjustValue call.
        writer.name(UnityPlayerActivity.adjustValue("1C150C12010F"))
        StringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
}
