/*
 * Converts between a JSON object and AlertRef: fromJson reads the __typename field, then rewinds
 * and reads the same object again through AlertFieldsAdapter. toJson writes __typename and then
 * lets AlertFieldsAdapter add its fields to the same object. Neither method opens or closes the
 * object, so the caller must supply a reader already inside it and wrap the writer's output.
 */
package app.graphql.adapters

import app.graphql.AlertRef
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFieldsAdapter
import com.unity3d.player.UnityPlayerActivity

object AlertItemAdapter : Adapter<AlertRef> {
    /**
     * This list holds one name, so selectName can only report index 0 as a match.
     */
    private val RESPONSE_NAMES = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertRef {
        var __typename: String? = null
        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If __typename was never read, parsing stops here with IllegalStateException, before the
        // fragment fields are read.
        check(__typename != null,  { UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")})

        // rewind moves the reader back to the start of the current object, so AlertFieldsAdapter
        // can read fields the loop above already consumed. The reader must support rewinding.
        reader.rewind()
        val alertFields = AlertFieldsAdapter.fromJson(reader, customScalarAdapters)
        return AlertRef(
          __typename = __typename,
          alertFields = alertFields
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertRef) {
        writeValue(writer, customScalarAdapters, value)
    }
    
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertRef) {
        writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields follow __typename in the same object rather than being nested
        // under their own name.
        AlertFieldsAdapter.toJson(writer, customScalarAdapters, value.alertFields)
    }
}
