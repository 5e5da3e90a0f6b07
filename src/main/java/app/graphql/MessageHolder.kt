/*
 * Wraps one required message string as an immutable value whose equality, hash and text form come
 * only from that string.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

class MessageHolder(
        val message: kotlin.String
) {
    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is app.graphql.MessageHolder) return false
        if (message != other.message) return false
        return true
    }

    override fun hashCode(): kotlin.Int {
        // Returns the string's own hash unchanged, so the holder and its message hash alike.
        return message.hashCode()
    }

    /**
     * Prints a prefix from adjustValue, then the message, then a closing parenthesis.
     */
    override fun toString(): kotlin.String = StringBuilder(UnityPlayerActivity.adjustValue("211E23263E310B040B0B0232290F0F0309173D050A060B12130C1D00033D0E010D221D1A0F051E150B052217000102450C0B121404150B4D"))
            .append(message)
            .append(')')
            .toString()
}
