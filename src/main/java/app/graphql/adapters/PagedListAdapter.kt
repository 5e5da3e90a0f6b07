/*
 * Converts an EntryPage, made of a required name and an optional nested object read by
 * ValueWithFieldsAdapter, to and from JSON.
 */
package app.graphql.adapters

import app.graphql.EntryPage
import app.graphql.LeaderboardEntriesHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

public object PagedListAdapter : Adapter<EntryPage> {
  private val RESPONSE_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("00110004"),
      "moreEntries")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EntryPage {
    var label: String? = null
    var moreEntries: LeaderboardEntriesHolder? = null
    while(true) {
      // Fields may arrive in any order. Each recognized name fills its variable, and the loop
      // stops once selectName returns an index outside the list.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
        // The nested object is buffered through obj(true), and it may be JSON null.
        1 -> moreEntries =
            ValueWithFieldsAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // label!! throws NullPointerException when the name field never appeared, because
    // EntryPage.name is non-null. A missing moreEntries simply stays null.
    return EntryPage(
      name = label!!,
      moreEntries = moreEntries
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EntryPage
  ) {
    writer.name(UnityPlayerActivity.adjustValue("00110004"))
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name(UnityPlayerActivity.adjustValue("031F1F042B0F13171B0B03"))
    ValueWithFieldsAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.moreEntries)
  }
}
