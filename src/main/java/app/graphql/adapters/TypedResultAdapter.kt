/*
 * Reads a NgpLeaderboardFragment in two steps. First it finds the typename. It then rewinds and,
 * only if the typename satisfies the single type condition, lets TopEntriesAdapter parse the whole
 * object into asNgpLeaderboard. Otherwise the result keeps just the typename. toJson writes the
 * typename and then, when present, the fragment's fields inline in the same object.
 */
package app.graphql.adapters

import app.graphql.NgpLeaderboardFragment
import app.graphql.TopEntriesGroup
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.unity3d.player.UnityPlayerActivity

object TypedResultAdapter : Adapter<NgpLeaderboardFragment> {
  private val FIELD_NAMES: List<String> =
      listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

  const val VERSION: Int = 8

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NgpLeaderboardFragment {
    var typename: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing typename throws IllegalStateException, since the type check below needs it.
    checkNotNull(typename) {
      UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")
    }

    // Read the object again for the fragment that applies to this typename.
    reader.rewind()
    var leaderboard: TopEntriesGroup? = null
    // evaluate tests typename against the condition built from one type name, with the operation's
    // variables available to it.
    if (possibleTypes(UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A"))
        .evaluate(customScalarAdapters.variables(), typename)) {
      leaderboard = TopEntriesAdapter.fromJson(reader, customScalarAdapters)
    }

    // asNgpLeaderboard is null whenever the typename did not match, even if the object held the
    // fragment's fields.
    return NgpLeaderboardFragment(
      __typename = typename,
      asNgpLeaderboard = leaderboard
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NgpLeaderboardFragment
  ) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // TopEntriesAdapter writes its fields without a wrapper name, merging them into the object
    // that already holds the typename.
    if (value.asNgpLeaderboard != null) {
      TopEntriesAdapter.toJson(writer, customScalarAdapters, value.asNgpLeaderboard)
    }
  }
}
