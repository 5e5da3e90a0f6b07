/*
 * Parses and writes SunsetInfo, which carries two optional values: an untyped date read with
 * NullableAnyAdapter and a Boolean flag read with NullableBooleanAdapter. The read loop continues
 * while selectName matches either name and fills whichever local matches, so the two fields may
 * arrive in any order. Writing emits both names and values in a fixed order, date first.
 */
package app.graphql.adapters

import app.graphql.SunsetInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

/** SunsetWarning adapter */
public object SunsetWarningAdapter : Adapter<SunsetInfo> {

  /**
   * The order of this list fixes the indexes used below: 0 selects the date branch and 1 selects
   * the flag branch.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
      UnityPlayerActivity.adjustValue("00171D321B0F1400062A111904"),
      "ngpDisplaySunsetWarning"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SunsetInfo {
    var sunsetDate: Any? = null
    var displaySunsetWarning: Boolean? = null
    // The loop label makes the break inside when exit this while loop explicitly.
    loop@ while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableAnyAdapter keeps whatever JSON value arrives, such as a string, number, map or
        // list, as an untyped Any?.
        0 -> sunsetDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> displaySunsetWarning = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Neither field is required, so a response lacking both yields SunsetInfo with both values
    // null.
    return SunsetInfo(
      sunsetDate = sunsetDate,
      displaySunsetWarning = displaySunsetWarning
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SunsetInfo) {
    writer.name(UnityPlayerActivity.adjustValue("00171D321B0F1400062A111904"))
    NullableAnyAdapter.toJson(writer, customScalarAdapters,value.sunsetDate)
    writer.name(UnityPlayerActivity.adjustValue("00171D2507121709131723180F1D041332131C1E040F09"))
    NullableBooleanAdapter.toJson(writer, customScalarAdapters,value.displaySunsetWarning)
  }
}
