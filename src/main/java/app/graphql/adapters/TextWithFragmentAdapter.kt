/*
 * Builds an AggregatedStatRef from a type name plus one part parsed by MultiTypeFieldAdapter over
 * the same JSON object, and writes it back the same way.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity
import app.graphql.AggregatedStatRef
import app.graphql2.MultiTypeFieldAdapter

object TextWithFragmentAdapter : Adapter<AggregatedStatRef> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AggregatedStatRef {
    var typename: String? = null

    while (true) {
      when (reader.selectName(SELECTION_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The type name must be present. Otherwise IllegalStateException is thrown and
    // MultiTypeFieldAdapter never runs.
    check(typename != null) {
      UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")
    }
    // Rewinding lets MultiTypeFieldAdapter start at the beginning of the object, since the scan
    // above may already have moved past keys it needs.
    reader.rewind()
    val aggregatedStatOutcome = MultiTypeFieldAdapter.fromJson(reader, customScalarAdapters)

    return AggregatedStatRef(
      __typename = typename,
      aggregatedStatOutcome = aggregatedStatOutcome
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AggregatedStatRef,
  ) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // MultiTypeFieldAdapter's fields go into the same object right after the type name, with no
    // nested object of their own.
    MultiTypeFieldAdapter.toJson(writer, customScalarAdapters, value.aggregatedStatOutcome)
  }

  private val SELECTION_NAMES: List<String> = listOf(
    UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),
  )
  const val VERSION = 8
}
