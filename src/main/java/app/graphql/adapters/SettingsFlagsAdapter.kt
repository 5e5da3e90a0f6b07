/*
 * Reads and writes SsoSettings as a JSON object with three optional booleans and an optional list
 * of nullable strings. fromJson fills four nullable locals as their keys appear and then copies
 * them into SsoSettings. toJson writes all four fields back in the same order. No field is
 * required, so an empty object gives SsoSettings with every field null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.unity3d.player.UnityPlayerActivity

import app.graphql.SsoSettings

object SettingsFlagsAdapter : Adapter<SsoSettings> {
  /**
   * Positions 0 to 3 map to the when branches below. Two entries are plain strings and two come
   * from UnityPlayerActivity.adjustValue, and selectName compares keys against the resulting
   * values. Any change to an entry must keep its index in step with the branch that stores it.
   */
  private val RESPONSE_NAMES = listOf(UnityPlayerActivity.adjustValue("07032904180804003B0A24020A0B0F230C010F1201040A"), "isSharedLogoutDisabled", UnityPlayerActivity.adjustValue("07033E1201250E16130C1C0805"), "ssoRevokedAppPackages")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SsoSettings {
    var isPrimaryDisabled: Boolean? = null
    var isSharedLogoutDisabled: Boolean? = null
    var isSecondaryDisabled: Boolean? = null
    var ssoRevokedAppPackages: List<String?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The index 0 local is later passed as isDeviceIdTokenDisabled, and the index 2 local as
        // isSsoDisabled. The names differ, so these pairings are fixed only at the SsoSettings
        // call.
        0 -> isPrimaryDisabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> isSharedLogoutDisabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> isSecondaryDisabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // list().nullable() allows the whole list to be null, and NullableStringAdapter allows
        // each element to be null, giving List<String?>?. For example, ["a", null] reads as a
        // two-element list whose second entry is null.
        3 -> ssoRevokedAppPackages = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SsoSettings(
      isDeviceIdTokenDisabled = isPrimaryDisabled,
      isSharedLogoutDisabled = isSharedLogoutDisabled,
      isSsoDisabled = isSecondaryDisabled,
      ssoRevokedAppPackages = ssoRevokedAppPackages
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SsoSettings) {
    writer.name(UnityPlayerActivity.adjustValue("07032904180804003B0A24020A0B0F230C010F1201040A"))
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDeviceIdTokenDisabled)
    writer.name(UnityPlayerActivity.adjustValue("07033E090F1302013E011702141A250E16130C1C0805"))
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSharedLogoutDisabled)
    writer.name(UnityPlayerActivity.adjustValue("07033E1201250E16130C1C0805"))
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSsoDisabled)
    // A null ssoRevokedAppPackages is written as JSON null. Otherwise every element is written in
    // order, null entries included.
    writer.name(UnityPlayerActivity.adjustValue("1D0302330B17080E170A311D113E00040E1309151E"))
    NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.ssoRevokedAppPackages)
  }
}
