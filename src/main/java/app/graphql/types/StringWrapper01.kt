/*
 * Holds one String and treats two holders as equal, with equal hash codes, exactly when their text
 * matches.
 */
package app.graphql.types

import com.unity3d.player.UnityPlayerActivity
import app.sections.ToStringHelper

class StringWrapper01 (val text: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringWrapper01) return false

        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    /**
     * ToStringHelper joins a prefix from adjustValue with the text and a closing parenthesis.
     */
    override fun toString(): String {
        return ToStringHelper.appendAndBuild(
            StringBuilder(UnityPlayerActivity.adjustValue("20373D271C08020B161D180411313302081D18152B13070409013B0000181546110B040B0B02240553")),
            text, ')'
        )
    }
}
