/*
 * Reads GameSummaryWrapper in two passes over the same JSON object: first the type name, then,
 * after rewinding, the whole object through GameAdapter. toJson writes the type name and then lets
 * GameAdapter add its own fields to that same object.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object NamedItemAdapter : Adapter<GameSummaryWrapper> {
  private val keyNames: List<String> = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          GameSummaryWrapper {
    var typename: String? = null

    while (reader.selectName(keyNames) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }

    // A missing type name fails here with IllegalStateException, before GameAdapter runs.
    checkNotNull(typename) { UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005") }

    // Read the same object again for the nested fragment
    reader.rewind()
    // GameAdapter sees every field of the object, including the type name already consumed above.
    val gameSummaryWrapper = GameAdapter.fromJson(reader, customScalarAdapters)

    return GameSummaryWrapper(
      __typename = typename,
      gameSummary = gameSummaryWrapper,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GameSummaryWrapper,
  ) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    GameAdapter.toJson(writer, customScalarAdapters, value.gameSummary)
  }
}
