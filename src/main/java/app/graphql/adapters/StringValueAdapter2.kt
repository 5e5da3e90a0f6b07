/*
 * Converts a SettingValue with one required string, setting, to and from JSON through
 * StringAdapter.
 */
package app.graphql.adapters

import app.graphql.SettingValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object StringValueAdapter2 : Adapter<SettingValue> {
  private val FIELD_NAMES = listOf(
    UnityPlayerActivity.adjustValue("1D151915070F00")
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SettingValue {
    var setting: String? = null
    while (true) {
      // Index 0 is the only case handled, and any other result ends the loop.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> setting = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // setting is required. If its name never appeared, the !! throws NullPointerException instead
    // of building the value.
    return SettingValue(
      setting = setting!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SettingValue,
  ) {
    writer.name(UnityPlayerActivity.adjustValue("1D151915070F00"))
    // StringAdapter is an adapter for non-null strings, which fits this required field.
    StringAdapter.toJson(writer, customScalarAdapters, value.setting)
  }

  const val SIZE: Int = 8
}
