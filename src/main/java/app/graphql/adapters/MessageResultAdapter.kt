/*
 * Reads and writes an AchievementMessage as the fields of one JSON object, for Apollo's Adapter
 * interface. fromJson collects a required achievement name and an optional message by matching
 * field names against RESPONSE_NAMES, then builds the value. toJson hands off to writeValue, which
 * emits two fields in a fixed order.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity
import app.graphql.AchievementMessage

object MessageResultAdapter : Adapter<AchievementMessage> {
    private val RESPONSE_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("0F1305080B17020817000423000304"), "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AchievementMessage {
        var achievementName: kotlin.String? = null
        var message_: kotlin.String? = null
        while (true) {
            // Indexes 0 and 1 follow the order of RESPONSE_NAMES. A repeated field keeps its last
            // value, and any other result stops reading.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> achievementName = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableStringAdapter accepts a JSON null here, so message_ may stay null even
                // when the field is present.
                1 -> message_ = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // achievementName!! throws a NullPointerException if the first field was absent, while an
        // absent message yields null.
        return AchievementMessage(
                achievementName = achievementName!!,
                message = message_
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AchievementMessage) {
        writeValue(writer, customScalarAdapters, value)
    }

    /**
     * The caller opens and closes the enclosing object; this writes only the pairs inside it.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AchievementMessage) {
        writer.name(UnityPlayerActivity.adjustValue("0F1305080B17020817000423000304"))
        StringAdapter.toJson(writer, customScalarAdapters, value.achievementName)
        writer.name(UnityPlayerActivity.adjustValue("03151E120F0602"))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    const val VERSION = 8
}
