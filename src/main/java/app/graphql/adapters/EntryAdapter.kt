/*
 * Maps a PlayerEntryFragment to and from JSON with a required string label and an optional nested
 * entry object. fromJson fills both locals from the fields in whatever order they arrive, then
 * builds the fragment. toJson writes the two names in a fixed order.
 */
package app.graphql.adapters

import app.graphql.LeaderboardEntryItem
import app.graphql.PlayerEntryFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

internal object EntryAdapter : Adapter<PlayerEntryFragment> {
  const val STABLE_VERSION: Int = 8


  private val FIELD_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("00110004"),"currentPlayerEntry")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PlayerEntryFragment {
    var label: String? = null
    var currentPlayerEntry: LeaderboardEntryItem? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the nested object before NamedOptionalAdapter reads it, and nullable()
        // turns a JSON null into a null entry.
        1 -> currentPlayerEntry = NamedOptionalAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // label!! throws NullPointerException when the label field never appeared, so a response
    // without it fails here instead of producing a fragment.
    return PlayerEntryFragment(
      label = label!!,
      currentPlayerEntry = currentPlayerEntry
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlayerEntryFragment
  ) {
    writer.name(UnityPlayerActivity.adjustValue("00110004"))
    StringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name(UnityPlayerActivity.adjustValue("0D051F130B0F13351E0F0908132B0F13170B"))
    NamedOptionalAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentPlayerEntry)
  }
}
