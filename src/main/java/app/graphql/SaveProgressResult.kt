/*
 * Holds a result as a __typename plus three nullable branches: onNGPProgress_SlotConflictError,
 * onNGPProgress_SaveSlotSuccess and onNGPProgress_ValidationError. equals, hashCode and toString
 * each walk the fields in that order, and nothing here checks how many of the branches are set.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

class SaveProgressResult(
  val __typename: String,
  val onNGPProgress_SlotConflictError: SnapshotHolder?,
  val onNGPProgress_SaveSlotSuccess: SlotHolder?,
  val onNGPProgress_ValidationError: TextDescription?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SaveProgressResult) return false
    if (__typename != other.__typename) return false
    if (onNGPProgress_SlotConflictError != other.onNGPProgress_SlotConflictError) return false
    if (onNGPProgress_SaveSlotSuccess != other.onNGPProgress_SaveSlotSuccess) return false
    if (onNGPProgress_ValidationError != other.onNGPProgress_ValidationError) return false
    return true
  }

  override fun hashCode(): Int {
    // Each null branch adds 0, so with all three null the hash is 29791 * hash(__typename),
    // because 31 * 31 * 31 = 29791.
    var result = __typename.hashCode()
    result = 31 * result + (onNGPProgress_SlotConflictError?.hashCode() ?: 0)
    result = 31 * result + (onNGPProgress_SaveSlotSuccess?.hashCode() ?: 0)
    result = 31 * result + (onNGPProgress_ValidationError?.hashCode() ?: 0)
    return result
  }

  /**
   * A null branch prints as null, so the text shows which branches are present.
   */
  override fun toString(): String =
      UnityPlayerActivity.adjustValue("20171D311C0E0017171D0332120F1702361E0104453E31151E15170011000453") +
          __typename +
          UnityPlayerActivity.adjustValue("4250020F202637350001171F041D1238361E01042E0E00070B0C111A351F1301135A") +
          onNGPProgress_SlotConflictError +
          UnityPlayerActivity.adjustValue("4250020F202637350001171F041D1238361318153E0D01153410110D151E1253") +
          onNGPProgress_SaveSlotSuccess +
          UnityPlayerActivity.adjustValue("4250020F202637350001171F041D12383313021909001A08080B371C02021353") +
          onNGPProgress_ValidationError +
          ")"
}
