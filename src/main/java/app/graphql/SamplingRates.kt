/*
 * Holds six Int sampling values, one for each tracked area, with value equality over all six. The
 * values are stored as given, and nothing here checks their range.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

class SamplingRates(
  val navigationLevelTrackingSamplePercentage: Int,
  val cpuTrackingSamplePercentage: Int,
  val batteryTrackingSamplePercentage: Int,
  val memoryTrackingSamplePercentage: Int,
  val fpsPerfTrackingSamplePercentage: Int,
  val networkPerfTrackingSamplePercentage: Int
) {
  /**
   * Checks the fields in declaration order and returns false at the first one that differs.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SamplingRates) return false
    if (navigationLevelTrackingSamplePercentage != other.navigationLevelTrackingSamplePercentage) return false
    if (cpuTrackingSamplePercentage != other.cpuTrackingSamplePercentage) return false
    if (batteryTrackingSamplePercentage != other.batteryTrackingSamplePercentage) return false
    if (memoryTrackingSamplePercentage != other.memoryTrackingSamplePercentage) return false
    if (fpsPerfTrackingSamplePercentage != other.fpsPerfTrackingSamplePercentage) return false
    if (networkPerfTrackingSamplePercentage != other.networkPerfTrackingSamplePercentage) return false
    return true
  }

  /**
   * Folds the six values in declaration order and multiplies by 31 before each addition, so the
   * order of the fields matters. For the values 10, 20, 30, 40, 50 and 60 the running result is
   * 330, 10260, 318100, 9861150 and finally 305695710. Larger values overflow Int and wrap around
   * without any error.
   */
  override fun hashCode(): Int{
    var result = navigationLevelTrackingSamplePercentage
    result = 31 * result + cpuTrackingSamplePercentage
    result = 31 * result + batteryTrackingSamplePercentage
    result = 31 * result + memoryTrackingSamplePercentage
    result = 31 * result + fpsPerfTrackingSamplePercentage
    result = 31 * result + networkPerfTrackingSamplePercentage
    return result
  }

  /**
   * The label before each value comes from an adjustValue call made every time toString runs, one
   * call per value, six in all.
   */
  override fun toString(): String = UnityPlayerActivity.adjustValue("2F001D300104240A1C08190A490000110C150F04040E002D02131702241F000D0A0E0B153D11001102043700000D1503150F060258") +
      navigationLevelTrackingSamplePercentage + UnityPlayerActivity.adjustValue("42500E111B35150411051903063D000A151E0B2008130D04091113091550") +
      cpuTrackingSamplePercentage + UnityPlayerActivity.adjustValue("42500F001A1502170B3A020C0205080902210F1D1D0D0B310217110B1E190009045A") +
      batteryTrackingSamplePercentage + UnityPlayerActivity.adjustValue("42500004030E151C261C110E0A070F003613030001043E0415061700040C060B5C") +
      memoryTrackingSamplePercentage + UnityPlayerActivity.adjustValue("42500B111D310217143A020C0205080902210F1D1D0D0B310217110B1E190009045A") +
      fpsPerfTrackingSamplePercentage + UnityPlayerActivity.adjustValue("425003041A160817193E151F073A13060619071E0A320F0C1709173E151F020B0F1304150B4D") +
      networkPerfTrackingSamplePercentage +
      ")"
}
