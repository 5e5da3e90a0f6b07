/*
 * Carries the app id record, a name and a backtrace from one decrypted payload.
 */
package app.token

data class GameData(
    val appId: AppId,
    val name: String,
    val backtrace: String
)
