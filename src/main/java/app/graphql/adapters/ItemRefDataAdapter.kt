/*
 * Reads and writes AlertFragmentData, pairing the object's type name with fragment fields handled
 * by AlertFieldsAdapter. fromJson first scans for the type name and fails if it is absent, then
 * rewinds the reader so AlertFieldsAdapter sees the same object from its start. toJson writes the
 * type name and lets AlertFieldsAdapter append its fields into the same object.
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

object ItemRefDataAdapter : Adapter<AlertFragmentData> {
  const val bufferSize = 8

  private val responseNames = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AlertFragmentData {
    var typename: String? = null

    while (true) {
      // Any result other than 0 stops the scan, and a repeated type name field keeps the last
      // value read.
      when (reader.selectName(responseNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing field leaves typename null, so this throws IllegalStateException before
    // AlertFieldsAdapter reads anything.
    if (typename == null) {
      throw IllegalStateException(UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005").toString())
    }

    // Read the same object again for the fragment fields.
    reader.rewind()
    val alertFields = AlertFieldsAdapter.fromJson(reader, customScalarAdapters)

    return AlertFragmentData(__typename = typename, alertFields = alertFields)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertFragmentData) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    AlertFieldsAdapter.toJson(writer, customScalarAdapters, value.alertFields)
  }
}
