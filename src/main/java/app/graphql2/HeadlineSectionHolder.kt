/*
 * Holds a typename and an optional ItemFragment2, with value equality over both fields and a text
 * form built from fixed labels that UnityPlayerActivity.adjustValue returns.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

class HeadlineSectionHolder(
  val __typename: String,
  val pinotMultiHeadlineSectionTreatmentFragment: ItemFragment2?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HeadlineSectionHolder) return false
    if (__typename != other.__typename) return false
    if (pinotMultiHeadlineSectionTreatmentFragment != other.pinotMultiHeadlineSectionTreatmentFragment) return false
    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    // Kotlin's hashCode on a nullable value gives 0 for null, so a missing fragment still hashes;
    // multiplying by 31 mixes the two field hashes in order.
    result = 31 * result + pinotMultiHeadlineSectionTreatmentFragment.hashCode()
    return result
  }

  override fun toString(): String =
      StringBuilder(UnityPlayerActivity.adjustValue("3D150E15070E0931000B11190C0B0F134D2D310414110B0F06081753")).append(__typename).append(UnityPlayerActivity.adjustValue("42501D08000E132807020404290B0003091B00153E040D150E0A1C3A0208001A0C020B0628020C06030409114F")).append(pinotMultiHeadlineSectionTreatmentFragment).append(')').toString()
}
