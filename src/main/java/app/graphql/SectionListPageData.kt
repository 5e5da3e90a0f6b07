/*
 * Pairs a __typename with a nullable TitledFragment page and gives the pair value equality,
 * hashing and a labelled text form.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity
import app.graphql2.TitledFragment

class SectionListPageData(
  val __typename: String,
  val pinotSectionListPage: TitledFragment?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is SectionListPageData) return false

    if (__typename != other.__typename) return false
    if (pinotSectionListPage != other.pinotSectionListPage) return false
    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    // A null page contributes 0, leaving 31 times the typename hash. For example, a typename hash
    // of 5 gives 155.
    result = 31 * result + (pinotSectionListPage?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return StringBuilder(UnityPlayerActivity.adjustValue("3E19030E1A260608171D23090A260E0A00220F170849313E131C020B1E0C0C0B5C")).append(__typename).append(UnityPlayerActivity.adjustValue("42501D08000E1336170D04040E002D0E16063E110A0453")).append(pinotSectionListPage).append(')').toString()
  }

}
