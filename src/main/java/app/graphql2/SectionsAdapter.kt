/*
 * Builds a TitledFragment from one JSON object in two passes. The first pass picks out a required
 * string and an optional paged result; the reader is then rewound so ItemAdapter3 can read the
 * same object into details. toJson does the same in reverse: it writes both named fields and then
 * lets ItemAdapter3 add its own fields to the same open object.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object SectionsAdapter : Adapter<TitledFragment> {
  private val RESPONSE_NAMES = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), "sections")

  override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
  ): TitledFragment {
    var title: String? = null
    var owner: Connection2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> owner = PagedResultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // StringAdapter does not return null, so title is null only when its name never appeared; that
    // case fails with IllegalStateException.
    if (title == null) {
      throw IllegalStateException(UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005").toString())
    }
    // Read the same object again for the fragment fields.
    reader.rewind()
    // Without the rewind, ItemAdapter3 would start after the last field that was read and find
    // nothing left to read.
    return TitledFragment(title = title!!, owner = owner, details = ItemAdapter3.fromJson(reader, customScalarAdapters))
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TitledFragment
  ) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name(UnityPlayerActivity.adjustValue("1D150E15070E0916"))
    PagedResultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.owner)
    ItemAdapter3.toJson(writer, customScalarAdapters, value.details)
  }
}
