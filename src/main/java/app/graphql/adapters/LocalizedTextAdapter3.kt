/*
 * Maps a UserDescription to JSON and back. Three fields are read in any order into local
 * variables: two required strings, and an optional nested object handled by ImageRefAdapter.
 */
package app.graphql.adapters

import app.graphql.UserDescription
import app.graphql.ValueHolder3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object LocalizedTextAdapter3 : Adapter<UserDescription> {
    private val FIELD_NAMES = listOf(
        UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),
        UnityPlayerActivity.adjustValue("1B0308132705"),
        "localizedDescription"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserDescription {
        var typename: kotlin.String? = null
        var key: kotlin.String? = null
        var localizedDescription: ValueHolder3? = null

        while (true) {
            // Index 0 fills typename, 1 fills key and 2 fills localizedDescription; a repeated
            // field keeps its last value.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                // Here obj() is used without buffering, and nullable() lets a JSON null leave the
                // description null.
                2 -> localizedDescription = ImageRefAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The !! operators throw NullPointerException when either required field was absent, while
        // a missing description is allowed.
        return UserDescription(
            __typename = typename!!,
            userId = key!!,
            localizedDescription = localizedDescription
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserDescription) {
        // Output order is fixed as type name, id, then description, and the description may be
        // written as JSON null.
        writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name(UnityPlayerActivity.adjustValue("1B0308132705"))
        StringAdapter.toJson(writer, customScalarAdapters, value.userId)

        writer.name(UnityPlayerActivity.adjustValue("021F0E0002081D00162A151E021C0817111B011E"))
        ImageRefAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.localizedDescription)
    }
}
