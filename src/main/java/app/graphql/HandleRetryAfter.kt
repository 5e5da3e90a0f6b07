/*
 * Pairs a handle string with an Int millisecond delay, giving them value equality, a combined hash
 * and a labelled text form.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

class HandleRetryAfter(
  val handle: String,
  val nextAvailableAfterMillis: Int
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is HandleRetryAfter) return false

    if (handle != other.handle) return false
    if (nextAvailableAfterMillis != other.nextAvailableAfterMillis) return false
    return true
  }

  override fun hashCode(): Int {
    var result = handle.hashCode()
    // Uses the usual 31-multiplier combine, and Int.hashCode() is the value itself. A handle hash
    // of 2 and a delay of 500 give 31*2+500 = 562.
    result = 31 * result + nextAvailableAfterMillis.hashCode()
    return result
  }

  override fun toString(): String {
    return StringBuilder(UnityPlayerActivity.adjustValue("211E23263E310B040B0B0232321B060000011A1509290F0F03091746180C0F0A0D0258")).append(handle).append(UnityPlayerActivity.adjustValue("425003041615261313071C0C0302042603060B022008020D0E164F")).append(nextAvailableAfterMillis).append(')').toString()
  }

}
