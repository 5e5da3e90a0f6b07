package app.graphql2

import com.apollographql.apollo3.api.Fragment
import com.unity3d.player.UnityPlayerActivity

class TitledFragment(
  val title: String,
  val owner: Connection2?,
  val details: Details,
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TitledFragment) return false
    if (title != other.title) return false
    if (owner != other.owner) return false
    if (details != other.details) return false
    return true
  }

  override fun hashCode(): Int {
    var result = title.hashCode()
    result = 31 * result + owner.hashCode()
    result = 31 * result + details.hashCode()
    return result
  }

  override fun toString(): String =
      StringBuilder(UnityPlayerActivity.adjustValue("3E19030E1A32020606071F032D07121335130915453E31151E15170011000453"))
          .append(title).append(UnityPlayerActivity.adjustValue("42501E040D150E0A1C1D4D")).append(owner)
          .append(UnityPlayerActivity.adjustValue("42501D08000E1336170D04040E002D0E16063E110A043D140A08131C0950"))
          .append(details).append(')').toString()
}
