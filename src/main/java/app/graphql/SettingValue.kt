/*
 * Wraps a single setting string as a value type. Equality, hash and text form all follow that
 * string alone.
 */
package app.graphql

import app.sections.ToStringHelper
import com.unity3d.player.UnityPlayerActivity

data class SettingValue(
    val setting: String
) {
    /**
     * Hands an adjustValue prefix, the setting and ')' to ToStringHelper.appendAndBuild to produce
     * the text.
     */
    override fun toString(): String =
        ToStringHelper.appendAndBuild(
            StringBuilder(UnityPlayerActivity.adjustValue("211E23263E310B040B0B023D13071706060B31251D050F1502350007060C021732021106071E0A321B020400011D581E041A150E0B1553")),
            setting,
            ')'
        )

    override fun equals(other: Any?): Boolean = this === other || other is SettingValue &&
        setting == other.setting

    override fun hashCode(): Int = setting.hashCode()
}
