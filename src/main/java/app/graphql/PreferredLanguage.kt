/*
 * Holds one non-null language string for a game, and compares instances by that string only.
 */
package app.graphql

import app.sections.ToStringHelper
import com.unity3d.player.UnityPlayerActivity

class PreferredLanguage(
  val preferredLanguageForGame: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PreferredLanguage) return false
    if (preferredLanguageForGame != other.preferredLanguageForGame) return false
    return true
  }

  /**
   * The field is non-null, so this is the string's own hash; toString passes the string to
   * ToStringHelper.appendAndBuild with ')' last.
   */
  override fun hashCode(): Int = preferredLanguageForGame.hashCode()

  override fun toString(): String = ToStringHelper.appendAndBuild(StringBuilder(UnityPlayerActivity.adjustValue("211E23263E310B040B0B0232330B120211221C150B041C1302013E0F1E0A140F060236070D1308121D4917171708151F130B052B041C09050C060B270817350F1D085C")), preferredLanguageForGame, ')')
}
