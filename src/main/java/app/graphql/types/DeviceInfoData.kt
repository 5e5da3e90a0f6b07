package app.graphql.types

import com.apollographql.apollo3.api.EnumType

// A schema enum: where the SDK goes after sign-in (AppFeatureConfig.ngpPostLoginNavigation, read by
// adapters2.ValueWrapperAdapter). Its schema name and its values were lost in the rewrite: the class name stands
// in for the name, and any value reads as UNKNOWN until the code that acts on it names its entries.
enum class DeviceInfoData(val value: String) {
  // the entries the post-login navigation acts on (session2.ProfileGateTarget, matched by name)
  HOME("HOME"),
  MENU("MENU"),
  PROFILE_GATE("PROFILE_GATE"),
  UNKNOWN("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("DeviceInfoData", listOf("HOME", "MENU", "PROFILE_GATE"))

    fun fromRawValue(rawValue: String): DeviceInfoData = values().find { it.value == rawValue } ?: UNKNOWN
  }
}
