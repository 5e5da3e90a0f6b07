/*
 * Reads a StatOutcomeResult in two passes over one JSON object. The first pass picks out a single
 * required string. The reader then rewinds so ComposedNodeAdapter can read the whole object again
 * for the composed part. Writing mirrors this: it emits the string, then ComposedNodeAdapter's
 * fields into the same object.
 */
package app.graphql.adapters

// The data class this copy names stands under another name (same fields): it reads that one.
import app.graphql.StatOutcomeResult as ResultData
import app.graphql2.ComposedNodeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

internal object ResultAdapter2 : Adapter<ResultData> {
  const val STABLE_VERSION: Int = 8


  private val FIELD_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ResultData {
    var kind: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> kind = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // check throws IllegalStateException with this message when the field was absent, before any
    // rewind takes place.
    check(kind != null) {
      UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")
    }
    // Read the same object again for the composed fields
    reader.rewind()
    // The loop above may have stopped before the end of the object. The second pass therefore
    // starts again from the object's first field.
    val statOutcome0 = ComposedNodeAdapter.fromJson(reader, customScalarAdapters)
    return ResultData(
      __typename = kind,
      statOutcome = statOutcome0
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ResultData
  ) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // ComposedNodeAdapter adds its fields directly into the same open object, without writing a
    // name of its own first.
    ComposedNodeAdapter.toJson(writer, customScalarAdapters, value.statOutcome)
  }
}
