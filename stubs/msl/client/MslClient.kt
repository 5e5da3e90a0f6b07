/*
 * Stand-in for the MSL client's token factory and decryption, the members the push socket's authentication calls
 * (GameSocketClient.fetchSessionKeys). As the other MSL stand-ins, no cryptography: the "master token" is the entity
 * identity of the MSL context's authentication data, serialized as Base64; decrypt hands the bytes back as they are.
 */
package msl.client

import codec.MessageEncoder
import java.util.Base64

class MslClient(private val identity: () -> String) {
    val tokenFactory = TokenFactory()

    inner class TokenFactory {
        fun create(): MessageEncoder = MessageEncoder { _, _ -> identity().toByteArray(Charsets.UTF_8) }

        fun serialize(token: MessageEncoder): String = Base64.getEncoder().encodeToString(token.toByteArray(null, null))
    }

    fun decrypt(data: ByteArray): ByteArray = data
}
