/*
 * Reads the token's first segment as base64 JSON, takes its version (default 1), and hands the
 * whole token plus an AES key from secretKey to the decrypter registered for that version.
 */
package app.token

import okio.ByteString.Companion.decodeBase64
import org.json.JSONObject
import java.security.Key
import javax.crypto.spec.SecretKeySpec

object EnvelopeDecoder {
    private const val defaultVersion: Long = 1L
    private var secretKey: String = AppId.decode("")

    /**
     * A linked map keeps insertion order, so the error listing of supported versions is stable.
     */
    private val decrypter = linkedMapOf<Long, (String, Key) -> GameData>(1L to JweDecrypter.decrypter)

    @JvmStatic
    fun decode(encryptedJWT: String): GameData {
        // Invalid base64 makes decodeBase64 return null and the !! throw.
        val headJson = encryptedJWT.split("")[0].decodeBase64()?.toByteArray()!!

        val token = String(headJson)
        require(token.isNotBlank()) { AppId.decode("") }

        val jsonToken = JSONObject(token)
        val version = jsonToken.optLong(AppId.decode(""), defaultVersion)

        return decrypter[version]?.let {
            val secret = SecretKeySpec(secretKey.decodeBase64()?.toByteArray()!!, AppId.decode(""))
            it(encryptedJWT, secret)
        } ?: throw IllegalArgumentException(
            AppId.decode("") + version + AppId.decode("") +
                decrypter.keys.joinToString("", postfix = "")
        )
    }
}
