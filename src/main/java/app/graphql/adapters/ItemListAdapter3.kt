/*
 * Converts AchievementUnlockData, whose single required field is a list of ProfileData objects,
 * with ProfileAdapter handling each element.
 */
package app.graphql.adapters

import app.graphql.AchievementUnlockData
import app.graphql.ProfileData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object ItemListAdapter3 : Adapter<AchievementUnlockData> {
    private val fieldNames = listOf(UnityPlayerActivity.adjustValue("00171D200D090E00040B1D080F1A3E120B1E011306"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AchievementUnlockData {
        var achievementUnlocks: List<ProfileData>? = null
        // The loop runs while the next name is the one listed name and stops on any other result.
        // If the name repeats, the later list replaces the first.
        while (reader.selectName(fieldNames) == 0) {
            // list() reads the JSON array element by element, and obj(true) buffers each element
            // object. The list itself has no nullable() wrapper.
            achievementUnlocks =
                    ProfileAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        }
        // The list is required: if the name never appeared, !! throws NullPointerException instead
        // of building a result.
        return AchievementUnlockData(ngpAchievement_unlock = achievementUnlocks!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AchievementUnlockData) {
        writer.name(UnityPlayerActivity.adjustValue("00171D200D090E00040B1D080F1A3E120B1E011306"))
        ProfileAdapter.obj(true).list().toJson(
                writer,
                customScalarAdapters,
                value.ngpAchievement_unlock
        )
    }
}
