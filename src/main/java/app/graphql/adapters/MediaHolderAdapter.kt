/*
 * Reads and writes PrivacySettingsHolder, whose one required field is a nested object that
 * EntryListAdapter handles. fromJson collects that object through obj(), which opens and closes
 * it, and toJson writes the name before delegating. SELECTION_NAMES and toJson share the same
 * adjustValue argument, so the output of toJson reads back here.
 */
package app.graphql.adapters

import app.graphql.PrivacySettingsHolder
import app.graphql.SettingsList
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object MediaHolderAdapter: Adapter<PrivacySettingsHolder> {
  private val SELECTION_NAMES: List<String> = listOf(
      UnityPlayerActivity.adjustValue("1E0204170F021E36171A04040F0912")
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PrivacySettingsHolder {
    var _privacySettings: SettingsList? = null
    while (true) {
      when (reader.selectName(SELECTION_NAMES)) {
        // obj() without buffering streams the nested object straight into EntryListAdapter; a
        // repeated name overwrites the earlier result.
        0 -> _privacySettings = EntryListAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // privacySettings cannot be null: a response without the field leaves _privacySettings null
    // and !! throws NullPointerException.
    return PrivacySettingsHolder(
      privacySettings = _privacySettings!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PrivacySettingsHolder,
  ) {
    writer.name(UnityPlayerActivity.adjustValue("1E0204170F021E36171A04040F0912"))
    EntryListAdapter.obj().toJson(writer, customScalarAdapters, value.privacySettings)
  }
}
