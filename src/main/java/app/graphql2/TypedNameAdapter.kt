/*
 * Reads and writes a LeaderboardEntryWrapper in two passes over one JSON object. First only the
 * type name is picked out and required. After a rewind, RankedPlayerAdapter parses the object from
 * its start. toJson writes the type name and leaves the remaining fields to RankedPlayerAdapter in
 * the same object.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity.adjustValue

public object TypedNameAdapter : Adapter<LeaderboardEntryWrapper> {
  /**
   * A single entry, so selectName can only return 0 for it; all other keys are skipped in this
   * pass.
   */
  private val typedSelection = listOf(adjustValue("312F19181E0409041F0B"))

  public val size: Int = 8

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LeaderboardEntryWrapper {
    var typename: String? = null

    while (true) {
      when (reader.selectName(typedSelection)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Throws IllegalStateException if no type name was found, before the fragment is read.
    check(typename != null) {
      adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")
    }
    // The fragment reads the same object again from its start.
    reader.rewind()

    // Read unconditionally from the rewound start, so it sees the type name key again along with
    // every other field.
    val leaderboardEntry = RankedPlayerAdapter.fromJson(reader, customScalarAdapters)

    return LeaderboardEntryWrapper(
      __typename = typename,
      leaderboardEntry = leaderboardEntry)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LeaderboardEntryWrapper
  ) {
    writeTyped(writer, customScalarAdapters, `value`)
  }

  /**
   * Emits fields only; the surrounding object must be opened and closed by the caller.
   */
  public fun writeTyped(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LeaderboardEntryWrapper
  ) {
    writer.name(adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    RankedPlayerAdapter.toJson(writer, customScalarAdapters, value.leaderboardEntry)
  }
}
