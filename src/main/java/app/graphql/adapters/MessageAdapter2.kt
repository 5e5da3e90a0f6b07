/*
 * Converts an AchievementMessage2 to and from JSON with two fields: a required name read with
 * StringAdapter and an optional message read with NullableStringAdapter.
 */
package app.graphql.adapters

import app.graphql.AchievementMessage2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object MessageAdapter2 : Adapter<AchievementMessage2> {
    private val FIELD_NAMES = listOf(
        UnityPlayerActivity.adjustValue("0F1305080B17020817000423000304"),
        "message"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AchievementMessage2 {
        var key: kotlin.String? = null
        var message: kotlin.String? = null

        // Fields may arrive in any order; the loop stops when selectName gives neither index 0 nor
        // 1.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // key!! throws NullPointerException if the name field was missing, whereas an absent or
        // null message just stays null.
        return AchievementMessage2(
            achievementName = key!!,
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AchievementMessage2) {
        // Both fields are written on every call, and the message may be written as JSON null.
        writer.name(UnityPlayerActivity.adjustValue("0F1305080B17020817000423000304"))
        StringAdapter.toJson(writer, customScalarAdapters, value.achievementName)

        writer.name(UnityPlayerActivity.adjustValue("03151E120F0602"))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
