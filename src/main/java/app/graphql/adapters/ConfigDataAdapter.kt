/*
 * Converts a SocialProfile to and from a single JSON object. One string field serves as the
 * discriminator, and five part adapters each read their own fields from that same object. fromJson
 * scans for the discriminator first and then runs the part adapters in turn, rewinding before each
 * one, so the reader must support rewind. toJson writes the discriminator and then lets each part
 * adapter write its fields into the same open object, in the same order used for reading.
 */
package app.graphql.adapters

import app.graphql.SocialProfile
import app.graphql2.ImageListAdapter
import app.graphql2.ItemWrapperAdapter
import app.graphql2.ListAdapter
import app.graphql2.ProfileAdapter
import app.graphql2.InputOnlyAdapter9
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

/** Adapter for PlayerSocialFields */
object ConfigDataAdapter : Adapter<SocialProfile> {
    /**
     * There is only one name, so selectName can match only index 0, and any other result ends the
     * scan in fromJson.
     */
    private val fieldNames = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialProfile {
        var discriminator: String? = null
        loop@
        // The loop keeps reading names until the result is not 0. If the name appears twice, the
        // later value overwrites the earlier one.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> discriminator = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // An object without the discriminator fails here with IllegalStateException, before any
        // part adapter runs.
        if (discriminator == null) throw IllegalStateException(UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005").toString())

        // Each part is read from the same object, so the reader goes back to its start first
        reader.rewind()
        // The parts are read in the same order as the SocialProfile constructor arguments and as
        // the writes in toJson.
        val playerFields = ProfileAdapter.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val presenceFields = ImageListAdapter.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val friendshipFields = InputOnlyAdapter9.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val socialEvidenceFields = ListAdapter.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val blockFields = ItemWrapperAdapter.fromJson(reader, customScalarAdapters)
        return SocialProfile(discriminator, playerFields, presenceFields, friendshipFields, socialEvidenceFields, blockFields)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SocialProfile,
    ) {
        // The discriminator is written first, so it opens the object before any fields that the
        // part adapters add.
        writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        ProfileAdapter.toJson(writer, customScalarAdapters, value.playerFields)
        ImageListAdapter.toJson(writer, customScalarAdapters, value.presenceFields)
        InputOnlyAdapter9.writeValue(writer, customScalarAdapters, value.friendshipFields)
        ListAdapter.toJson(writer, customScalarAdapters, value.socialEvidenceFields)
        ItemWrapperAdapter.toJson(writer, customScalarAdapters, value.blockFields)
    }
}
