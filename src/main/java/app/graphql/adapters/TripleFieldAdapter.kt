/*
 * Converts AchievementMark to and from a JSON object with three fields: two required strings and
 * one value of any JSON shape read through AnyAdapter. fromJson accepts the fields in any order by
 * matching them against the names list, then requires all three to be set. toJson always writes
 * them in a fixed order.
 */
package app.graphql.adapters

import app.graphql.AchievementMark
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object TripleFieldAdapter : Adapter<AchievementMark> {
    /**
     * selectName returns an index into this list: 0 for achievementName, 1 for idempotentKey and 2
     * for readAt; only the third entry is a plain literal, while the other two come from
     * adjustValue.
     */
    private val names = listOf(UnityPlayerActivity.adjustValue("0F1305080B17020817000423000304"), UnityPlayerActivity.adjustValue("0714080C1E0E13001C1A3B0818"), "readAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AchievementMark {
      var achievementName: String? = null
      var idempotentKey: String? = null
      var readAt: Any? = null

      // Ends at the first name not in the list or at the end of the object; if a field appears
      // twice, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(names)) {
          0 -> achievementName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> idempotentKey = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> readAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Any of the three fields that never appeared is still null here, so its !! throws
      // NullPointerException.
      return AchievementMark(
          achievementName = achievementName!!,
          idempotentKey = idempotentKey!!,
          readAt = readAt!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AchievementMark,
    ) {
      writer.name(UnityPlayerActivity.adjustValue("0F1305080B17020817000423000304"))
      StringAdapter.toJson(writer, customScalarAdapters, value.achievementName)

      writer.name(UnityPlayerActivity.adjustValue("0714080C1E0E13001C1A3B0818"))
      StringAdapter.toJson(writer, customScalarAdapters, value.idempotentKey)

      // The key for readAt is built by adjustValue here, while fromJson matches the literal third
      // entry of names.
      writer.name(UnityPlayerActivity.adjustValue("1C150C052F15"))
      AnyAdapter.toJson(writer, customScalarAdapters, value.readAt)
    }
  }
