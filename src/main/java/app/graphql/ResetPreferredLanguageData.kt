/*
 * Result data of a mutation that holds one nullable PreferredLanguageResult, and it is compared,
 * hashed and printed by that single field.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
import com.unity3d.player.UnityPlayerActivity

public class ResetPreferredLanguageData(
  public val resetPreferredLanguage: PreferredLanguageResult?,
) : Mutation.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ResetPreferredLanguageData) return false
    if (resetPreferredLanguage != other.resetPreferredLanguage) return false
    return true
  }

  /**
   * Kotlin's hashCode on a nullable receiver returns 0 for null, so an empty result hashes to 0.
   */
  override fun hashCode(): Int = resetPreferredLanguage.hashCode()

  override fun toString(): String = StringBuilder(UnityPlayerActivity.adjustValue("2A111900460F001522021114041C3E1500010B043D130B070217000B14210000061204150B4D")).append(resetPreferredLanguage).append(')').toString()
}
