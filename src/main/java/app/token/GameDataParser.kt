/*
 * Maps decrypted payload JSON to GameData; missing appid fields or backtrace throw JSONException,
 * while an absent name becomes an empty string.
 */
package app.token

import org.json.JSONObject

object GameDataParser {
    fun parse(json: JSONObject): GameData {
        val httpsEndpoint = json.getJSONObject("appid").run {
            AppId(
                getString(""),
                getInt("version"),
                getString("key")
            )
        }

        val backtrace = json.getString("backtrace")
        return GameData(
            httpsEndpoint,
            json.optString("", ""),
            backtrace
        )
    }
}
