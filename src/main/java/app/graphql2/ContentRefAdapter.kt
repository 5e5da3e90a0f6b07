/*
 * Maps an AchievementRef to and from JSON. The type-name key is read first, then the reader is
 * rewound and ContentSummaryAdapter reads achievementStatus from the same object, unconditionally.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity.adjustValue

object ContentRefAdapter : Adapter<AchievementRef> {
  private val responseNames = listOf(
    adjustValue("312F19181E0409041F0B")
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AchievementRef {
    var typename: String? = null
    // Stops at the first key not in responseNames; a repeated key keeps the last value.
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    checkNotNull(typename) { adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005") }
    // Rewind is required because ContentSummaryAdapter reads the object from its start, including
    // the key already read.
    reader.rewind()
    val __achievementStatus = ContentSummaryAdapter.fromJson(reader, customScalarAdapters)
    return AchievementRef(
        __typename = typename,
        achievementStatus = __achievementStatus
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AchievementRef
  ) {
    writer.name(adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Summary fields are written right after the type name, inside the same caller-opened object.
    ContentSummaryAdapter.toJson(writer, customScalarAdapters, value.achievementStatus)
  }
}
