/*
 * Holds a named integer statistic as an immutable value object whose equality, hash and text form
 * all depend on both the name and the value.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

class AggregatedStat2(statDefinitionName: String,
  aggregatedStatValueAsInt: Int) {

  val name: String = statDefinitionName

  val value: Int = aggregatedStatValueAsInt

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is app.graphql2.AggregatedStat2) return false
    if (name != other.name) return false
    if (value != other.value) return false
    return true}

  override fun hashCode(): Int {
    var result = name.hashCode()
    // Int.hashCode is the number itself, so for a value of 7 the result is name.hashCode() * 31 +
    // 7, wrapping on overflow.
    result = result * 31 + value.hashCode()
    return result}

  override fun toString(): String {
    return StringBuilder(UnityPlayerActivity.adjustValue("211E23263E32130406312319001A370609070B2318020D0414165A1D040C152A04010C1C0704040E002F06081753")).append(this.name).append(UnityPlayerActivity.adjustValue("42500C0609130202131A1509321A00133313020508201D2809114F")).append(this.value).append(')').toString()}}
