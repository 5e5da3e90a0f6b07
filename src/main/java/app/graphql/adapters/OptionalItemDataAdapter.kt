/*
 * Reads and writes LeaderboardWrapper, whose type name decides whether an inline fragment handled
 * by PagedListAdapter is present. fromJson scans for the type name, requires it, and rewinds to
 * the start of the object. Only then does it ask possibleTypes whether the fragment applies.
 * toJson writes the type name and, when onNGPLeaderboard is set, lets PagedListAdapter add its
 * fields to the same object.
 */
package app.graphql.adapters

import app.graphql.EntryPage
import app.graphql.LeaderboardWrapper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.unity3d.player.UnityPlayerActivity

object OptionalItemDataAdapter : Adapter<LeaderboardWrapper> {
  const val bufferSize = 8

  private val responseNames = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LeaderboardWrapper {
    var typename: String? = null

    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    if (typename == null) {
      throw IllegalStateException(UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005").toString())
    }

    // Rewinding happens before the type check, so a passing check lets PagedListAdapter read from
    // the start of the object rather than after the scanned fields.
    reader.rewind()
    var entryPage: EntryPage? = null

    // The inline fragment is only read when the typename matches.
    if (possibleTypes(UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A")).evaluate(customScalarAdapters.variables(), typename)) {
      entryPage = PagedListAdapter.fromJson(reader, customScalarAdapters)
    }

    return LeaderboardWrapper(__typename = typename, onNGPLeaderboard = entryPage)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardWrapper) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // A null onNGPLeaderboard writes only the type name, which mirrors fromJson, where a
    // non-matching type yields null.
    if (value.onNGPLeaderboard != null) {
      PagedListAdapter.toJson(writer, customScalarAdapters, value.onNGPLeaderboard)
    }
  }
}
