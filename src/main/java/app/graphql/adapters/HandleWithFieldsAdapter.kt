/*
 * Reads and writes a LeaderboardEntriesSection as one JSON object: the type name string is found
 * first, then the reader is rewound so ConnectionEdgesAdapter can build leaderboardEntries from
 * the start of that same object.
 */
package app.graphql.adapters

import app.graphql.LeaderboardEntriesSection
import app.graphql2.ConnectionEdgesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object HandleWithFieldsAdapter : Adapter<LeaderboardEntriesSection> {
  private val FIELD_NAMES = listOf(
    UnityPlayerActivity.adjustValue("312F19181E0409041F0B")
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardEntriesSection {
    var type: String? = null
    while (true) {
      // Field order does not matter; a repeated type name overwrites the earlier value, and the
      // first result other than 0 stops the loop.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An absent type name raises IllegalStateException, and no entries are parsed.
    if (type == null) {
      throw IllegalStateException(UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005"))
    } else {
      // The fragment fields are read from the start of the same object
      reader.rewind()
      val leaderboardEntries = ConnectionEdgesAdapter.fromJson(reader, customScalarAdapters)
      return LeaderboardEntriesSection(__typename = type, leaderboardEntries = leaderboardEntries)
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LeaderboardEntriesSection,
  ) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // ConnectionEdgesAdapter writes its fields into the same open object right after the type
    // name, matching how fromJson reads both from one object.
    ConnectionEdgesAdapter.toJson(writer, customScalarAdapters, value.leaderboardEntries)
  }

  const val SIZE: Int = 8
}
