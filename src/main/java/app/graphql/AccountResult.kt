/*
 * Pairs a __typename string with a required ItemList of account fields and replaces the generated
 * toString with one assembled piece by piece.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity
import app.graphql2.ItemList

data class AccountResult(
  val __typename: String,
  val accountFields: ItemList,
) {
  /**
   * The text alternates labels returned by UnityPlayerActivity.adjustValue with the two field
   * values and then closes with a parenthesis.
   */
  override fun toString(): String = buildString {
    append(UnityPlayerActivity.adjustValue("2F130E0E1B0F134D2D310414110B0F06081753"))
    append(__typename)
    append(UnityPlayerActivity.adjustValue("42500C020D0E120B062819080D0A125A"))
    append(accountFields)
    append(")")
  }
}
