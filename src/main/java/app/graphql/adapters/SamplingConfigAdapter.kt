/*
 * Reads and writes a SamplingRates object of six Int fields. fromJson matches each incoming field
 * name against NAMES and stores its value by index. It then requires all six to be present. toJson
 * writes six name and value pairs in a fixed order.
 */
package app.graphql.adapters

import app.graphql.SamplingRates
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object SamplingConfigAdapter : Adapter<SamplingRates> {
  /**
   * The position of each entry fixes which local variable it fills: index 0 goes to the first
   * variable, index 5 to networkPerfTrackingSamplePercentage.
   */
  private val NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("00111B080900130C1D003C08170B0D3317130D1B040F093206080202153D041C02020B060F1708"), "cpuTrackingSamplePercentage", UnityPlayerActivity.adjustValue("0C1119150B131E31000F130608000634041F1E1C08310B1304001C1A110A04"), "memoryTrackingSamplePercentage", UnityPlayerActivity.adjustValue("08001E310B130131000F130608000634041F1E1C08310B1304001C1A110A04"), "networkPerfTrackingSamplePercentage")

  /**
   * Fields may arrive in any order, since selectName yields the index of whichever listed name it
   * meets.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SamplingRates {
    var firstTrackingSamplePercentage: Int? = null
    var cpuTrackingSamplePercentage: Int? = null
    var thirdTrackingSamplePercentage: Int? = null
    var memoryTrackingSamplePercentage: Int? = null
    var fifthTrackingSamplePercentage: Int? = null
    var networkPerfTrackingSamplePercentage: Int? = null
    loop@while (true) {
      // A repeated field simply overwrites the earlier value, because each case assigns without
      // checking.
      when (reader.selectName(NAMES)) {
        // IntAdapter reads the value as an Int with no range check, so for example 150 or -5 is
        // stored unchanged.
        0 -> firstTrackingSamplePercentage = IntAdapter.fromJson(reader,
                customScalarAdapters)
        1 -> cpuTrackingSamplePercentage = IntAdapter.fromJson(reader,
                customScalarAdapters)
        2 -> thirdTrackingSamplePercentage = IntAdapter.fromJson(reader,
                customScalarAdapters)
        3 -> memoryTrackingSamplePercentage = IntAdapter.fromJson(reader,
                customScalarAdapters)
        4 -> fifthTrackingSamplePercentage = IntAdapter.fromJson(reader,
                customScalarAdapters)
        5 -> networkPerfTrackingSamplePercentage = IntAdapter.fromJson(reader,
                customScalarAdapters)
        else -> break@loop
      }
    }
    // Each !! throws NullPointerException when its field was never read; for example, if the index
    // 2 field is absent, thirdTrackingSamplePercentage stays null and the whole parse fails here.
    return SamplingRates(
      navigationLevelTrackingSamplePercentage = firstTrackingSamplePercentage!!,
      cpuTrackingSamplePercentage = cpuTrackingSamplePercentage!!,
      batteryTrackingSamplePercentage = thirdTrackingSamplePercentage!!,
      memoryTrackingSamplePercentage = memoryTrackingSamplePercentage!!,
      fpsPerfTrackingSamplePercentage = fifthTrackingSamplePercentage!!,
      networkPerfTrackingSamplePercentage = networkPerfTrackingSamplePercentage!!
    )
  }

  /**
   * No field is optional here: every property is non-null, so all six pairs are always written,
   * one after another into the object the caller opened.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SamplingRates) {
    writer.name(UnityPlayerActivity.adjustValue("00111B080900130C1D003C08170B0D3317130D1B040F093206080202153D041C02020B060F1708"))
    IntAdapter.toJson(writer, customScalarAdapters, value.navigationLevelTrackingSamplePercentage)
    writer.name(UnityPlayerActivity.adjustValue("0D0018351C00040E1B00173E0003110B00220B020E040015060217"))
    IntAdapter.toJson(writer, customScalarAdapters, value.cpuTrackingSamplePercentage)
    writer.name(UnityPlayerActivity.adjustValue("0C1119150B131E31000F130608000634041F1E1C08310B1304001C1A110A04"))
    IntAdapter.toJson(writer, customScalarAdapters, value.batteryTrackingSamplePercentage)
    writer.name(UnityPlayerActivity.adjustValue("0315000E1C183317130D1B040F093206080202153D041C02020B060F1708"))
    IntAdapter.toJson(writer, customScalarAdapters, value.memoryTrackingSamplePercentage)
    writer.name(UnityPlayerActivity.adjustValue("08001E310B130131000F130608000634041F1E1C08310B1304001C1A110A04"))
    IntAdapter.toJson(writer, customScalarAdapters, value.fpsPerfTrackingSamplePercentage)
    writer.name(UnityPlayerActivity.adjustValue("0015191601130C35171C1639130F020C0C1C09230C0C1E0D0235171C13080F1A000000"))
    IntAdapter.toJson(writer, customScalarAdapters, value.networkPerfTrackingSamplePercentage)
  }
}
