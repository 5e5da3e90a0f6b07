/*
 * Converts AlertFragmentData to and from Apollo JSON in two passes over one object: a scan picks
 * out the type name string, then the reader is rewound and AlertFieldsAdapter parses the remaining
 * fields from that same object.
 */
package app.graphql.adapters

import app.graphql.AlertFragmentData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFieldsAdapter
import com.unity3d.player.UnityPlayerActivity

object AlertResultAdapter : Adapter<AlertFragmentData> {
  private val FIELD_NAMES = listOf(
    UnityPlayerActivity.adjustValue("312F19181E0409041F0B")
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertFragmentData {
    var type: String? = null
    while (true) {
      // Only one name is listed, so 0 means the type name was found and any other result ends the
      // scan.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without a type name this throws before rewinding, so AlertFieldsAdapter never sees the
    // object.
    if (type == null) {
      throw IllegalStateException(UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005"))
    } else {
      // The fragment fields are read from the start of the same object
      reader.rewind()
      val alertFields = AlertFieldsAdapter.fromJson(reader, customScalarAdapters)
      return AlertFragmentData(__typename = type, alertFields = alertFields)
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AlertFragmentData,
  ) {
    // Names are written into an object the caller has already opened; no beginObject or endObject
    // is called here.
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    AlertFieldsAdapter.toJson(writer, customScalarAdapters, value.alertFields)
  }

  const val SIZE: Int = 8
}
