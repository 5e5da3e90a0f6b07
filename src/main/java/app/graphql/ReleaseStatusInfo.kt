/*
 * Groups an optional ReleaseStatus, SunsetInfo and GameSummary; any of them may be absent, and
 * equality, hashing and printing treat each as a nullable value.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity
import app.graphql.types.ReleaseStatus

public class ReleaseStatusInfo(
  public val releaseStatus: ReleaseStatus?,
  public val gameSunset: SunsetInfo?,
  public val game: GameSummary?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReleaseStatusInfo) return false
    if (releaseStatus != other.releaseStatus) return false
    if (gameSunset != other.gameSunset) return false
    if (game != other.game) return false
    return true
  }

  /**
   * Every field is nullable and maps to 0 when absent, so an instance with all three null hashes
   * to 0, and one with only game set hashes to the game's hash.
   */
  override fun hashCode(): Int {
    var result = releaseStatus?.hashCode() ?: 0
    result = 31 * result + (gameSunset?.hashCode() ?: 0)
    result = 31 * result + (game?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = StringBuilder(UnityPlayerActivity.adjustValue("20171D221B1315001C1A2001001A0708171F29110004460F0015200B1C08001D043411131A051E5C")).append(releaseStatus).append(UnityPlayerActivity.adjustValue("425003061E260608173D0503120B155A")).append(gameSunset).append(UnityPlayerActivity.adjustValue("42500A0003045A")).append(game).append(')').toString()
}
