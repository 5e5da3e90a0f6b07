/*
 * Holds an optional status, game holder and untyped activeAt value with a custom toString.
 */
package app.graphql2

import app.graphql.types.AppStatus
import com.unity3d.player.UnityPlayerActivity

data class AppStatusInfo(
    val status: AppStatus?,
    val app: GameHolder?,
    val activeAt: Any?,
) {
    /**
     * Null fields print as null, and a closing parenthesis ends the text.
     */
    override fun toString(): String =
        UnityPlayerActivity.adjustValue("3E0208120B0F04005A1D040C151B125A") + status +
            UnityPlayerActivity.adjustValue("42500C111E5C") + app +
            UnityPlayerActivity.adjustValue("42500C021A081100331A4D") + activeAt + ")"
}
