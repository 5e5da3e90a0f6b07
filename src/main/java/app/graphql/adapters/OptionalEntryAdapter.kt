package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.unity3d.player.UnityPlayerActivity

object OptionalEntryAdapter : Adapter<app.graphql.LeaderboardTypeData> {
  private val FIELD_NAMES = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      app.graphql.LeaderboardTypeData {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (__typename == null) {
        throw IllegalStateException(UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005").toString())
      }
    // The object is read again only when its type matches the fragment's type condition
    reader.rewind()
    val entry = if (possibleTypes(UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A"))
        .evaluate(customScalarAdapters.variables(), __typename)) 
      PageInfoAdapter.fromJson(reader, customScalarAdapters) else null
    return app.graphql.LeaderboardTypeData(
      __typename = __typename,
      onNGPLeaderboard = entry,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: app.graphql.LeaderboardTypeData,
  ) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.onNGPLeaderboard != null) {
      PageInfoAdapter.toJson(writer, customScalarAdapters, value.onNGPLeaderboard)
    }
  }
}
