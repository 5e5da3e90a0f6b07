/*
 * Holds one non-null preferred-language string. Equality, hashing and toString all depend on that
 * string alone.
 */
package app.graphql

class LanguageSetting(val preferredLanguageForGame: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LanguageSetting) return false
        // String equality compares content, not identity, so separately built settings with the
        // same text are equal.
        return preferredLanguageForGame == other.preferredLanguageForGame
    }

    override fun hashCode(): Int {
        return preferredLanguageForGame.hashCode()
    }

    override fun toString(): String {
        // The string is appended between a decoded prefix and a closing parenthesis.
        val b = StringBuilder().append(com.unity3d.player.UnityPlayerActivity.adjustValue("211E23263E310B040B0B0232320F170235000B1608131C040329130017180009043410110D151E1246111500140B021F040A2D060B151B110A04280E152213031550")).append(preferredLanguageForGame)
        return b.append(')').toString()
    }
}
