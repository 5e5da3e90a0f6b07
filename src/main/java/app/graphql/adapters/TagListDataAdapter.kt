/*
 * Maps a JSON object with one required list field to UnlockedAchievementsData and back, with each
 * element going through ConditionalItemAdapter. fromJson breaks out of the name loop on any result
 * other than 0 and then builds the result. toJson writes the name and the list.
 */
package app.graphql.adapters

import app.graphql.AchievementResult
import app.graphql.UnlockedAchievementsData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object TagListDataAdapter : Adapter<UnlockedAchievementsData> {
  const val bufferSize = 8

  private val responseNames =
      listOf(UnityPlayerActivity.adjustValue("00171D200D090E00040B1D080F1A3E120B1E011306040A2C0617192F033F040F05"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UnlockedAchievementsData {
    var unlockedAchievements: List<AchievementResult>? = null

    while (true) {
      when (reader.selectName(responseNames)) {
        // This chain has no nullable() wrapper, unlike the other list adapters, so neither the
        // list nor its elements may be JSON null.
        0 -> unlockedAchievements =
            ConditionalItemAdapter.obj(true).list().fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }

    // The !! throws a NullPointerException when the field never appeared in the object, so an
    // absent list fails here rather than producing an empty one.
    return UnlockedAchievementsData(unlockedAchievements = unlockedAchievements!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnlockedAchievementsData) {
    writer.name(UnityPlayerActivity.adjustValue("00171D200D090E00040B1D080F1A3E120B1E011306040A2C0617192F033F040F05"))
    ConditionalItemAdapter.obj(true).list()
        .toJson(writer, customScalarAdapters, value.unlockedAchievements)
  }
}
