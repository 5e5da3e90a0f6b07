package app.graphql.adapters

// The leaderboard data classes this copy names stand under other names (same fields): it reads those.
import app.graphql.LeaderboardEntriesSection as LeaderboardData
import app.graphql.TopEntriesGroup as TopEntriesHolder
// The top entries' adapter (lost name) is the one TopEntriesAdapter reads them with.
import app.graphql.adapters.HandleWithFieldsAdapter as AchievementState
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object TopEntriesAdapter2 : Adapter<TopEntriesHolder> {
    private val FIELD_NAMES = listOf(UnityPlayerActivity.adjustValue("00110004"), "topEntries")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TopEntriesHolder {
        var title: String? = null
        var topEntries: LeaderboardData? = null
        
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> topEntries = AchievementState.obj(true).nullable().fromJson(reader,
                        customScalarAdapters)
                else -> break
            }
        }
        
        return TopEntriesHolder(name = title!!, topEntries = topEntries)
    }


    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TopEntriesHolder) {
        writer.name(UnityPlayerActivity.adjustValue("00110004"))
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    
        writer.name(UnityPlayerActivity.adjustValue("1A1F1D240015150C171D"))
        AchievementState.obj(true).nullable().toJson(writer,
                customScalarAdapters, value.topEntries)
    }


    const val VERSION = 8
}
