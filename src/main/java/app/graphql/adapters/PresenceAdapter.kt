/*
 * Reads and writes a UserPresence made of a required id and an optional presence object handled by
 * SettingsAdapter.
 */
package app.graphql.adapters

import app.graphql.AppActivation
import app.graphql.UserPresence
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

public object PresenceAdapter : Adapter<UserPresence> {
  private val RESPONSE_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("0714"), "presence")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserPresence {
    var key: String? = null
    var presence: AppActivation? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj() is used without buffering here, so SettingsAdapter reads the nested object in one
        // pass. nullable() maps a JSON null to a null presence.
        1 -> presence = SettingsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // key!! throws NullPointerException when the id field is absent. An object holding only the id
    // field gives presence = null.
    return UserPresence(
      id = key!!,
      presence = presence
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserPresence
  ) {
    writer.name(UnityPlayerActivity.adjustValue("0714"))
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name(UnityPlayerActivity.adjustValue("1E0208120B0F0400"))
    // A null presence is still written under its key, as JSON null.
    SettingsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.presence)
  }
}
