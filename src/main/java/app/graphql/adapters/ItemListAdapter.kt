/*
 * Reads and writes an AchievementsData object whose one field is a list of AchievementRef items.
 * Each item is handled by StringWithBodyAdapter, wrapped by obj(true) and then list().
 */
package app.graphql.adapters

import app.graphql.AchievementsData
import app.graphql.AchievementRef
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

internal class ItemListAdapter private constructor() : Adapter<AchievementsData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AchievementsData {
        var achievements: List<AchievementRef>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers each list element before StringWithBodyAdapter reads it, which
                // lets that adapter rewind within its own element. list() applies this to every
                // entry in order.
                0 -> achievements = app.graphql.adapters.StringWithBodyAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The !! makes a missing list field fail with a NullPointerException; an empty list is
        // accepted as is.
        return AchievementsData(
                achievements = achievements!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AchievementsData) {
        writer.name(UnityPlayerActivity.adjustValue("00171D200D090E00040B1D080F1A12"))
        app.graphql.adapters.StringWithBodyAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.achievements)
    }

    companion object {
        val instance: ItemListAdapter = ItemListAdapter()

        private val RESPONSE_NAMES: List<String> = listOf(
                UnityPlayerActivity.adjustValue("00171D200D090E00040B1D080F1A12")
        )
    }
}
