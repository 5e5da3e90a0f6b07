/*
 * Reads a PublicUserResult in two passes over one JSON object. The first pass picks out the type
 * name string. The reader then rewinds, and IdentityWrapperAdapter reads the whole object again
 * for the publicUser part. toJson writes the type name field and then lets IdentityWrapperAdapter
 * write its own fields into the same object.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.IdentityWrapperAdapter
import com.unity3d.player.UnityPlayerActivity.adjustValue

// Reads one String field, then reads the fragment fields from the same object.
object RawPayloadAdapter : Adapter<PublicUserResult> {
    private val fieldNames = listOf(adjustValue("312F19181E0409041F0B"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicUserResult {
        var typenameValue: String? = null
        // Unlike the single-pass adapters, this loop breaks instead of returning, so the result is
        // built only after the loop.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> {
                    typenameValue = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // A missing type name fails here with IllegalStateException. The message lambda runs only
        // on that failure.
        val typename = checkNotNull(typenameValue) { adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005") }

        // Rewind to the start of the object and let the fragment adapter read it.
        reader.rewind()
        val publicUserValue = IdentityWrapperAdapter.fromJson(reader, customScalarAdapters)
        return PublicUserResult(__typename = typename, publicUser = publicUserValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicUserResult) {
        writer.name(adjustValue("312F19181E0409041F0B"))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        IdentityWrapperAdapter.toJson(writer, customScalarAdapters, value.publicUser)
    }
}
