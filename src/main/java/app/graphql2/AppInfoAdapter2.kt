/*
 * Converts a DeviceRequirements value to and from the fields of a JSON object. fromJson collects
 * each field into a local nullable variable and builds the object once no listed name is left.
 * toJson writes the same six fields back in a fixed order. Both methods share RESPONSE_NAMES,
 * whose positions drive the when branches in fromJson.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object AppInfoAdapter2 : Adapter<DeviceRequirements> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeviceRequirements {
    // Each local starts as null, so a field absent from the JSON leaves the matching constructor
    // argument null, and a name seen twice keeps its last value.
    var capacityLimitInner: Int? = null
    var minSdkVersionInner: Int? = null
    var footprintLimitInner: Int? = null
    var numProcessorsInner: Int? = null
    var labelInner: String? = null
    var appStoreUrlInner: String? = null
    while (true) {
      // selectName gives the position of the next listed name in RESPONSE_NAMES, and any other
      // result ends the loop, so the order of that list must match the branch numbers.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> capacityLimitInner = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> minSdkVersionInner = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> footprintLimitInner = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        3 -> numProcessorsInner = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        4 -> labelInner = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> appStoreUrlInner = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Local names map onto different property names here, for example capacityLimitInner becomes
    // minMemoryGb and labelInner becomes packageName; labelInner!! throws a NullPointerException
    // when the field at position 4 never appeared.
    return DeviceRequirements(
      minMemoryGb = capacityLimitInner,
      minSdkVersion = minSdkVersionInner,
      packageSizeInMb = footprintLimitInner,
      numProcessors = numProcessorsInner,
      packageName = labelInner!!,
      appStoreUrl = appStoreUrlInner,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeviceRequirements) {
    // The caller must already have begun the object. Names at positions 0, 2 and 4 come from
    // RESPONSE_NAMES, and the others come from separate adjustValue calls.
    writer.name(RESPONSE_NAMES[0])
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.minMemoryGb)
    writer.name(UnityPlayerActivity.adjustValue("031903320A0A3100001D19020F"))
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.minSdkVersion)
    writer.name(RESPONSE_NAMES[2])
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.packageSizeInMb)
    writer.name(UnityPlayerActivity.adjustValue("000500311C0E0400011D1F1F12"))
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.numProcessors)
    writer.name(RESPONSE_NAMES[4])
    StringAdapter.toJson(writer, customScalarAdapters, value.packageName)
    writer.name(UnityPlayerActivity.adjustValue("0F001D321A0E1500271C1C"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.appStoreUrl)
  }

  private val RESPONSE_NAMES = listOf(UnityPlayerActivity.adjustValue("0319032C0B0C08170B2912"), "minSdkVersion",
      UnityPlayerActivity.adjustValue("1E110E0A0F0602361B1415240F2303"),
      "numProcessors",
      UnityPlayerActivity.adjustValue("1E110E0A0F06022B130315"), "appStoreUrl")
}
