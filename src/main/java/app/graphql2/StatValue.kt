/*
 * Value type for a named stat with two integer counts, and two instances are equal when all three
 * fields are equal. hashCode folds the name's hash with both integers using 31. toString joins
 * adjustValue labels with the fields and finishes through ToStringHelper.appendAndBuild.
 */
package app.graphql2

import app.sections.ToStringHelper
import com.unity3d.player.UnityPlayerActivity

class StatValue(
  val statDefinitionName: String,
  val statValue: Int,
  val aggregatedStatValue: Int
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StatValue) return false
    var result = statDefinitionName == other.statDefinitionName
    result = result && statValue == other.statValue
    result = result && aggregatedStatValue == other.aggregatedStatValue
    return result
  }

  override fun hashCode(): Int {
    var result = statDefinitionName.hashCode()
    // Example: a name hash of 7, statValue 2 and aggregatedStatValue 3 give (7*31+2)*31+3 = 6792.
    // Int overflow wraps silently.
    result = result * 31 + statValue
    result = result * 31 + aggregatedStatValue
    return result
  }

  override fun toString(): String {
    return ToStringHelper.appendAndBuild(
        StringBuilder(UnityPlayerActivity.adjustValue("211E23263E321304063123180303081336060F043B000214022401271E19321B020400011D581E150F15230014071E0415070E092B13031550")).append(statDefinitionName).append(UnityPlayerActivity.adjustValue("42501E150F1531041E1B1550")).append(statValue).append(UnityPlayerActivity.adjustValue("42500C0609130202131A1509321A001333130205085C")), aggregatedStatValue, ')')
}
}
