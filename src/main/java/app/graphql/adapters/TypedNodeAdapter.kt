/*
 * Parses a JSON object carrying a type name into LeaderboardTypeRef, filling the leaderboard
 * fragment only when that name matches its type condition, and writes it back. Reading takes two
 * passes: first only the type name is picked out, then the reader is rewound so
 * PagedEntriesAdapter.instance can read the whole object from its start.
 */
package app.graphql.adapters

import app.graphql.LeaderboardTypeRef
import app.graphql.NamedEntriesWrapper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.unity3d.player.UnityPlayerActivity

public object TypedNodeAdapter : Adapter<LeaderboardTypeRef> {
  private val RESPONSE_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardTypeRef {
    var __typename: String? = null
    var leaderboard: NamedEntriesWrapper? =
        null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The type name is required; without it the object cannot be matched to a fragment, so an
    // IllegalStateException is thrown.
    val typename: String = __typename
        ?: throw IllegalStateException(UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005").toString())

    // Without this rewind the fragment adapter would start after the fields already consumed by
    // the loop above.
    reader.rewind()
    // When evaluate returns false for the type name, onNGPLeaderboard stays null but the type name
    // is still kept in the result.
    if (
        possibleTypes(UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A")).evaluate(
        customScalarAdapters.variables(), typename)) {
      leaderboard = PagedEntriesAdapter.instance.fromJson(reader, customScalarAdapters)
    }

    return LeaderboardTypeRef(
      __typename = typename,
      onNGPLeaderboard = leaderboard
    )
  }

    override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LeaderboardTypeRef
  ) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields are written only when it was present, after the type name in the same
    // object.
    if (value.onNGPLeaderboard != null) {
      PagedEntriesAdapter.instance.toJson(writer, customScalarAdapters, value.onNGPLeaderboard)
    }
  }
}
