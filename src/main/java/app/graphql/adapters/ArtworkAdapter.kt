/*
 * Converts between a JSON object and EntityArtwork in both directions. fromJson walks the object's
 * fields, keeping the last value seen for each listed name, then builds the entity. toJson writes
 * both fields back and leaves the enclosing braces to whatever wrapper, such as obj(), calls it.
 */
package app.graphql.adapters

import app.graphql.ArtworkData
import app.graphql.EntityArtwork
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

/**
 * ApolloResponseAdapters for artwork mapping.
 */
public object ArtworkAdapter : Adapter<EntityArtwork> {
    /**
     * Index order matters: fromJson maps position 0 to unifiedEntityId and position 1 to artwork.
     */
    private val FIELD_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("1B1E0407070403201C1A1919182705"), 
        "artwork")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EntityArtwork {
        var unifiedEntityId: String? = null

        var artwork: ArtworkData? = null

        // selectName gives the index of the next field that matches FIELD_NAMES, and any other
        // result ends the loop, so the order of fields in the JSON does not matter.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 ->
                    unifiedEntityId =
                        StringAdapter.fromJson(reader, customScalarAdapters)

                1 -> artwork =
                    SingleTextAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // unifiedEntityId is required: if the JSON lacks it, the !! throws NullPointerException,
        // while a missing artwork just stays null.
        return EntityArtwork(
            unifiedEntityId
            = unifiedEntityId!!,
            artwork = artwork,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: EntityArtwork,
    ) {
        // Uses the same adjustValue argument as the first FIELD_NAMES entry.
        writer.name(UnityPlayerActivity.adjustValue("1B1E0407070403201C1A1919182705"))
        StringAdapter.toJson(writer, customScalarAdapters, value.unifiedEntityId)

        writer.name(UnityPlayerActivity.adjustValue("0F02191601130C"))
        SingleTextAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.artwork)
    }

    public const val VERSION: Int = 8
}
