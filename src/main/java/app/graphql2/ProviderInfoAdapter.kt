/*
 * Reads a NodeFragment in two passes. The first pass scans the object for the typename. The reader
 * then rewinds, and when that typename is one of the listed possible types, VideoInfoAdapter
 * parses the same object into details. Writing mirrors this by emitting the typename and then the
 * fragment's own fields into the same object.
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

object ProviderInfoAdapter : Adapter<NodeFragment> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): NodeFragment {
    var label: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    val __typename = label

    // check throws IllegalStateException when the typename field is absent, so no NodeFragment is
    // built without one.
    check(__typename != null) {
      UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005").toString()
    }

    // Read the object again for the fragment when the typename matches one of its types
    reader.rewind()
    val details =
        VideoInfoAdapter.takeIf {
          // takeIf yields the adapter only when evaluate accepts the typename against these types
          // and the operation variables. For a typename of Movie, details are parsed; for any
          // other typename, details stay null.
          possibleTypes(UnityPlayerActivity.adjustValue("2B000412010502"), "Movie",
              UnityPlayerActivity.adjustValue("3D150C12010F"), UnityPlayerActivity.adjustValue("3D180216"),
              "Supplemental").evaluate(customScalarAdapters.variables(),
              __typename)
        }?.fromJson(reader, customScalarAdapters)
    return NodeFragment(
        label = __typename,
        details = details
    )
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NodeFragment
  ) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.label)
    value.details?.let { VideoInfoAdapter.toJson(writer, customScalarAdapters, it) }
  }

  override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    value: NodeFragment
  ) {
    writeValue(writer, adapters, value)
  }

  private val FIELD_NAMES: List<String> =
      listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
}
