/*
 * Reads and writes a LabeledEntries2 made of a required name string and an optional nested entries
 * object. The name is read with StringAdapter and the nested object with RequiredFragmentAdapter,
 * which sees the object buffered.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
// The leaderboard data classes this copy names stand under other names (same fields): it reads those.
import app.graphql.LeaderboardEntriesFragment as EntriesFragment
import app.graphql.NamedEntries2 as LabeledEntries2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object PageInfoAdapter : Adapter<LabeledEntries2> {
  private val NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("00110004"), "moreEntries")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LabeledEntries2 {
    var label: String? = null
    var moreEntries: EntriesFragment? = null
    loop@while (true) {
      when (reader.selectName(NAMES)) {
        // Index 0 and index 1 follow the order of NAMES, so reordering that list changes which
        // variable each field fills.
        0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
        // The buffered, nullable wrapper lets RequiredFragmentAdapter rewind within the nested
        // object and turns a JSON null into null.
        1 -> moreEntries = RequiredFragmentAdapter.obj(buffered = true).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // label!! throws NullPointerException when the name field is absent; moreEntries may stay
    // null.
    return LabeledEntries2(
      name = label!!,
      moreEntries = moreEntries
    )
  }

  /**
   * The name is written before moreEntries, and a null moreEntries is written as JSON null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LabeledEntries2) {
    writer.name(UnityPlayerActivity.adjustValue("00110004"))
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name(UnityPlayerActivity.adjustValue("031F1F042B0F13171B0B03"))
    RequiredFragmentAdapter.obj(buffered = true).nullable().toJson(writer, customScalarAdapters, value.moreEntries)
  }
}
