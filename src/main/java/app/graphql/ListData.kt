/*
 * Holds the nullable list of test cells that a mutation returns, with equality, hashing and
 * printing over it.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
import com.unity3d.player.UnityPlayerActivity

public data class ListData(
  public val allocateSyntheticTests: List<TestCell>?,
): Mutation.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ListData) return false
    // A null list equals only another null, so an empty list and a missing one compare as
    // different.
    return allocateSyntheticTests == other.allocateSyntheticTests
  }

  override fun hashCode(): Int {
    return allocateSyntheticTests.hashCode()
  }

  override fun toString(): String = buildString {
    append(UnityPlayerActivity.adjustValue("2A11190046000B091D0D1119043D1809111A0B0404023A0414110153"))
    append(allocateSyntheticTests)
    append(')')
  }
}
