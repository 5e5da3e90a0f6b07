/*
 * Converts TypedVideoId to and from JSON with two required fields, a type name string and an Int
 * video id. fromJson fills each value when its name is matched in fieldNames and builds the result
 * once no listed name is left. toJson writes the type name first, then the id.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity.adjustValue

// Reads one String field and one Int field.
object StringIntAdapter : Adapter<TypedVideoId> {
    /**
     * Index 0 goes to the type name branch and index 1 to the videoId branch.
     */
    private val fieldNames = listOf(adjustValue("312F19181E0409041F0B"), "videoId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypedVideoId {
        var typenameValue: String? = null
        var videoIdValue: Int? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> {
                    typenameValue = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    videoIdValue = IntAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> {
                    // Both fields are required, so a missing one makes !! throw
                    // NullPointerException.
                    return TypedVideoId(__typename = typenameValue!!, videoId = videoIdValue!!)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypedVideoId) {
        writer.name(adjustValue("312F19181E0409041F0B"))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name(adjustValue("18190904012803"))
        IntAdapter.toJson(writer, customScalarAdapters, value.videoId)
    }
}
