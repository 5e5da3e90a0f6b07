/*
 * Reads and writes SocialProfile by collecting a type name and five fragments from one JSON
 * object. fromJson first scans the object for the type name and fails if it is absent. It then
 * rewinds the reader before each fragment adapter, so every adapter reads the same fields from the
 * object's start. toJson writes the type name and then lets each fragment adapter write its fields
 * into the single object the caller opened.
 */
package app.graphql.adapters

import app.graphql.SocialProfile
import app.graphql2.ItemWrapperAdapter
import app.graphql2.ImageListAdapter
import app.graphql2.ListAdapter
import app.graphql2.ProfileAdapter
import app.graphql2.InputOnlyAdapter9
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

/**
 * MultiFieldAdapter - Adapter for complex object with multiple field types
 * 
 * This adapter reads the type name, then rewinds the reader and reads each
 * fragment from the same object with its own adapter.
 */
object MultiFieldAdapter : Adapter<SocialProfile> {
    /**
     * Only the type name is matched here, and every other key is skipped during the first scan.
     */
    private val nameKeys = listOf(
        UnityPlayerActivity.adjustValue("312F19181E0409041F0B")
    )
    const val VERSION = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialProfile {
        var typename: String? = null
        while (true) {
            when (reader.selectName(nameKeys)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // Without a type name this throws IllegalStateException, and no fragment is read.
        checkNotNull(typename) {
            UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")
        }

        // Each of the five fragment reads is preceded by a rewind. A missing rewind would leave
        // the next adapter at the end of the object with nothing to read.
        reader.rewind()
        val field0 = ProfileAdapter.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val field1 = ImageListAdapter.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val field2 = InputOnlyAdapter9.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val field3 = ListAdapter.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val field4 = ItemWrapperAdapter.fromJson(reader, customScalarAdapters)
        
        // Each fragment's result is taken as is, so which fields each one holds depends only on
        // its own adapter.
        return SocialProfile(
            typename = typename,
            playerFields = field0,
            presenceFields = field1,
            friendshipFields = field2,
            socialEvidenceFields = field3,
            blockFields = field4
        )
    }

    /**
     * The fragments are written in the same order they were read, all into one object with no
     * begin or end of their own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SocialProfile) {
        writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        ProfileAdapter.toJson(writer, customScalarAdapters, value.playerFields)
        ImageListAdapter.toJson(writer, customScalarAdapters, value.presenceFields)
        InputOnlyAdapter9.writeValue(writer, customScalarAdapters, value.friendshipFields)
        ListAdapter.toJson(writer, customScalarAdapters, value.socialEvidenceFields)
        ItemWrapperAdapter.toJson(writer, customScalarAdapters, value.blockFields)
    }
}
