package app.graphql.adapters

// The leaderboard data classes this copy names stand under other names (same fields): it reads those.
// (ConditionalItemWrapperAdapter reads this adapter's result as LeaderboardRef's NamedEntries.)
import app.graphql.NamedEntries as EntriesPage
import app.graphql.LeaderboardEntriesFragment as EntriesRef
// The more entries' adapter (lost name) is the one that reads LeaderboardEntriesFragment (as PageInfoAdapter does).
import app.graphql.adapters.RequiredFragmentAdapter as EntriesRefAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

/**
 * Reads EntriesPage, whose name is required and whose moreEntries is optional.
 */
object PageAdapter : Adapter<EntriesPage> {
  private val selectionNames = listOf(UnityPlayerActivity.adjustValue("00110004"), "moreEntries")
  override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntriesPage {
    var _label: String?=null
    var _moreEntries: EntriesRef?=null
    while (true) {
      when (jsonReader.selectName(selectionNames)) {
        0 -> _label = StringAdapter
                .fromJson(jsonReader, customScalarAdapters)
        // Buffered so EntriesRefAdapter can rewind inside the nested object. A JSON null leaves
        // moreEntries null.
        1 -> _moreEntries = EntriesRefAdapter.obj(true).nullable().fromJson(jsonReader, customScalarAdapters)
        else -> break
      }
    }
    // A missing name makes !! throw NullPointerException.
    return EntriesPage(
        name = _label!!,
        moreEntries = _moreEntries
    )
  }

  /**
   * Fields are written in the same order as selectionNames.
   */
  override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntriesPage) {
    jsonWriter.name(UnityPlayerActivity.adjustValue("00110004"))
    StringAdapter.toJson(jsonWriter, customScalarAdapters, value.name)
    jsonWriter.name(UnityPlayerActivity.adjustValue("031F1F042B0F13171B0B03"))
    EntriesRefAdapter.obj(true).nullable().toJson(jsonWriter, customScalarAdapters, value.moreEntries)
  }
}
