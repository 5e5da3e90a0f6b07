/*
 * Decrypts a dot-separated token with AES-GCM: the first segment is authenticated as associated
 * data, segments 2, 3 and 4 supply IV, ciphertext and tag, and the plaintext JSON becomes
 * GameData.
 */
package app.token

import okio.ByteString
import okio.ByteString.Companion.decodeBase64
import org.json.JSONObject
import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

object JweDecrypter {
    val decrypter: (String, Key) -> GameData = ::decrypt

    fun decrypt(encryptedJWT: String, secret: Key): GameData {
        val parts = encryptedJWT.split(".")
        // Segments beyond the fifth are ignored; segment 1 is never read.
        if (parts.size < 5) throw IllegalArgumentException("JWE encrypted key is malformed")

        val aad = parts[0].toByteArray()
        val iv = toBytes(parts[2].decodeBase64())
        val encryptedKey = toBytes(parts[3].decodeBase64())
        val tag = toBytes(parts[4].decodeBase64())

        val decrypter = Cipher.getInstance("AES/GCM/NoPadding").apply {
            // A 128-bit tag length, matching a 16-byte tag segment.
            init(Cipher.DECRYPT_MODE, secret, GCMParameterSpec(128, iv))
            updateAAD(aad)
        }
        // The JCE GCM cipher expects the tag appended to the ciphertext; a wrong key, header or
        // tag makes doFinal throw AEADBadTagException.
        val decrypted = decrypter.doFinal(encryptedKey + tag)

        return JSONObject(decrypted.decodeToString()).let(GameDataParser::parse)
    }

    fun toBytes(string: ByteString?): ByteArray {
        return string?.toByteArray() ?: throw IllegalArgumentException("JWE encrypted part could not be decoded. JWE key is malformed.")
    }
}
