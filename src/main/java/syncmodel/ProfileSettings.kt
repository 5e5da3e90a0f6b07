package syncmodel

import org.json.JSONObject

/**
 * The signed-in user: the guid and name of the account's primary profile. The user agent keeps it in its prefs as
 * JSON and reads it back with the String constructor.
 */
class ProfileSettings(val userGuid: String?, val profileName: String?) {
    constructor(json: String) : this(JSONObject(json))

    private constructor(json: JSONObject) : this(json.optString(KEY_USER_GUID, null), json.optString(KEY_PROFILE_NAME, null))

    fun toJson(): String = JSONObject().put(KEY_USER_GUID, userGuid).put(KEY_PROFILE_NAME, profileName).toString()

    override fun toString(): String = "User{userGuid='$userGuid', profileName='$profileName'}"

    companion object {
        private const val KEY_USER_GUID = "userGuid"
        private const val KEY_PROFILE_NAME = "profileName"

        // Lookup table for decode(), built on first use
        private var keyTable: CharArray? = null

        /** The second layer of the package's strings (the table XOR of the other packages, constant 9). */
        @JvmStatic
        fun decode(s: String): String {
            val table = keyTable ?: CharArray(32767).also { table ->
                var k = 3
                for (i in table.indices) {
                    k = (k + (k xor i) + 9) % 63
                    table[i] = k.toChar()
                }
                keyTable = table
            }
            return String(CharArray(s.length) { (s[it].code xor table[it].code).toChar() })
        }
    }
}
