/*
 * Pairs two Ints, testId and cell, with value equality, a 31-based combined hash and a labelled
 * text form.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

class TestCell(
  val testId: Int,
  val cell: Int
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is TestCell) return false

    if (testId != other.testId) return false
    if (cell != other.cell) return false
    return true
  }

  override fun hashCode(): Int {
    var result = testId.hashCode()
    // For testId 2 and cell 7 the hash is 31*2+7 = 69. Swapping the two values gives 31*7+2 = 219,
    // so order matters.
    result = 31 * result + cell.hashCode()
    return result
  }

  override fun toString(): String {
    return StringBuilder(UnityPlayerActivity.adjustValue("2F1C010E0D00130021171E19090B150E06260B0319491A0414113B0A4D")).append(testId).append(UnityPlayerActivity.adjustValue("42500E04020D5A")).append(cell).append(')').toString()
  }

}
