/*
 * Reads and writes a LeaderboardNode made of a type name plus a fragment that is present only for
 * matching types. fromJson first scans for the type-name field, then rewinds and, when
 * possibleTypes accepts that name, lets RecurringStateAdapter read the same object; otherwise
 * leaderboard stays null. toJson mirrors this by writing the type name and, only when leaderboard
 * is set, the fragment's fields.
 */
package app.graphql.adapters

import app.graphql.LeaderboardNode
import app.graphql.RecurringEntryInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.unity3d.player.UnityPlayerActivity

object LinkedItemAdapter : Adapter<LeaderboardNode> {
  private val FIELD_NAMES = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardNode {
    
    var __typename: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing type name fails check with IllegalStateException, since without it the fragment
    // condition below cannot be evaluated.
    check(__typename != null) {
      UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")
    }
    reader.rewind()
    var onRecurringEntry: RecurringEntryInfo? = null
    
    // The fragment is only read when the typename is one of its possible types.
    if (possibleTypes(UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A")).evaluate(customScalarAdapters.variables(), __typename)) {
      onRecurringEntry = RecurringStateAdapter.fromJson(reader, customScalarAdapters)
    }
    

    return LeaderboardNode(
      __typename = __typename,
      leaderboard = onRecurringEntry
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardNode) {
    
    writer.name(
      UnityPlayerActivity.adjustValue("312F19181E0409041F0B")
    )

    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // A null leaderboard writes only the type name, matching the null that fromJson produces for
    // non-matching types.
    if (value.leaderboard != null) {
      RecurringStateAdapter.toJson(writer, customScalarAdapters, value.leaderboard)
    }
    }
}
