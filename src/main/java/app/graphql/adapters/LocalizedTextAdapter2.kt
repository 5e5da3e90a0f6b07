/*
 * Converts PlayerLocalizedData to and from a JSON object holding a type name, a player id and an
 * optional localized description. fromJson fills three local variables from whichever matching
 * fields appear, in any order, and the constructor then requires the first two. toJson writes all
 * three fields in a fixed order, the description through NullableTextAdapter3 wrapped as a
 * nullable object.
 */
package app.graphql.adapters

import app.graphql.PlayerLocalizedData
import app.graphql.ValueHolder2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

/**
 * ApolloResponseAdapters for localized text mapping.
 */
public object LocalizedTextAdapter2 : Adapter<PlayerLocalizedData> {
    /**
     * In fromJson, index 0 feeds typename, 1 feeds playerId and 2 feeds localizedDescription.
     * Reordering this list changes which variable each field lands in.
     */
    private val FIELD_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), 
        UnityPlayerActivity.adjustValue("1E1C0C180B132E01"), "localizedDescription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlayerLocalizedData {
        var typename: String? = null

        var playerId: String? = null

        var localizedDescription: ValueHolder2? = null

        while (true) {
            // A repeated field overwrites the earlier value, because each branch simply reassigns.
            when (reader.selectName(FIELD_NAMES)) {
                0 ->
                    typename =
                        StringAdapter.fromJson(reader, customScalarAdapters)

                1 ->
                    playerId =
                        StringAdapter.fromJson(reader, customScalarAdapters)

                2 -> localizedDescription =
                    NullableTextAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // typename and playerId are both required. For example, an object with only
        // localizedDescription throws NullPointerException at the first !!, while a missing
        // description just gives null.
        return PlayerLocalizedData(
            typename =
            typename!!,
            playerId
            = playerId!!,
            localizedDescription
            = localizedDescription,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PlayerLocalizedData,
    ) {
        // These field names come from adjustValue with the same arguments as FIELD_NAMES entries 0
        // and 1.
        writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name(UnityPlayerActivity.adjustValue("1E1C0C180B132E01"))
        StringAdapter.toJson(writer, customScalarAdapters, value.playerId)

        writer.name(UnityPlayerActivity.adjustValue("021F0E0002081D00162A151E021C0817111B011E"))
        // The nullable wrapper writes a null description as JSON null.
        NullableTextAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.localizedDescription)
    }

    public const val VERSION: Int = 8
}
