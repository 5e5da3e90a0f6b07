/*
 * Serializes RoomSettings as five fields: a nullable list of non-null strings, two nullable
 * integers and two nullable strings. fromJson matches names by their index in FIELD_NAMES, so the
 * when branches must follow that list's order. toJson writes the five values one after another in
 * that same order. Every field is optional, so nothing is forced non-null on return.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.unity3d.player.UnityPlayerActivity.adjustValue

object RoomSettingsAdapter : Adapter<RoomSettings> {
  const val VERSION = 8

  /**
   * selectName returns a position in this list, so inserting or reordering entries changes which
   * branch handles each field.
   */
  private val FIELD_NAMES: List<String> = listOf(
    adjustValue("031F09041D"),
    "maximumPlayers",
    adjustValue("0319030803140A351E0F0908131D"),
    adjustValue("1C151C140713021631011E03040D150E131B1A09"),
    "hasControllerSupport"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RoomSettings {
    var modes: List<String>? = null
    var maximumPlayers: Int? = null
    var minimumPlayers: Int? = null
    // requiresConnectivity and hasControllerSupport are kept as strings rather than booleans, on
    // both read and write.
    var requiresConnectivity: String? = null
    var hasControllerSupport: String? = null
    while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        // Elements must be non-null strings, while the list as a whole may be JSON null.
        0 -> modes = StringAdapter.list().nullable().fromJson(reader,
            customScalarAdapters)

        // A JSON null and a missing field both leave the count null, so RoomSettings cannot tell
        // them apart.
        1 -> maximumPlayers = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> minimumPlayers = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        3 -> requiresConnectivity = NullableStringAdapter.fromJson(reader,
            customScalarAdapters)

        4 -> hasControllerSupport = NullableStringAdapter.fromJson(reader,
            customScalarAdapters)

        else -> break
      }
    }

    // For an object holding only the maximum field, say 4, the result has maximumPlayers 4 and the
    // other four values null.
    return RoomSettings(
      modes = modes,
      maximumPlayers = maximumPlayers,
      minimumPlayers = minimumPlayers,
      requiresConnectivity = requiresConnectivity,
      hasControllerSupport = hasControllerSupport
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RoomSettings,
  ) {
    writer.name(adjustValue("031F09041D"))
    StringAdapter.list().nullable().toJson(writer, customScalarAdapters,
        value.modes)
    writer.name(adjustValue("0311150803140A351E0F0908131D"))
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.maximumPlayers)
    writer.name(adjustValue("0319030803140A351E0F0908131D"))
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.minimumPlayers)
    writer.name(adjustValue("1C151C140713021631011E03040D150E131B1A09"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.requiresConnectivity)
    writer.name(adjustValue("06111E22010F13171D021C08133D1417151D1C04"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.hasControllerSupport)
  }
}
