/*
 * Reads and writes FragmentGAdapter, whose item part is present only when the object's typename
 * belongs to a set of possible types. fromJson first scans for the typename, rewinds, and then
 * hands the whole object to ItemAdapter2. toJson writes the typename and lets ItemAdapter2 add its
 * fields to the same object.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.unity3d.player.UnityPlayerActivity

object LinkedItemAdapter : Adapter<FragmentGAdapter> {
  private val FIELD_NAMES = listOf(
      UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),
      )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FragmentGAdapter {
    var typename: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0    -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing typename throws IllegalStateException here, before any type check runs.
    val __typename = checkNotNull(typename) { UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005") }
    // Rewinding returns to the start of the object, so ItemAdapter2 reads every field and not just
    // those after the typename.
    reader.rewind()

    // The item is only read when the typename matches the fragment's possible types
    val item = if (possibleTypes(UnityPlayerActivity.adjustValue("3E19030E1A2C120906073808000A0D0E0B173D150E15070E0931000B11190C0B0F13")).evaluate( // ktlint-disable max-line-length
            customScalarAdapters.variables(),
            __typename
        ))
      ItemAdapter2.fromJson(reader, customScalarAdapters) else null

    return FragmentGAdapter(
        typename = typename,
        item = item,
        )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FragmentGAdapter) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    // No name is written for item, so its fields sit beside the typename in one object.
    if (value.item != null)
      (ItemAdapter2.toJson(writer, customScalarAdapters, value.item))
  }
}
