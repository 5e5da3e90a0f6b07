/*
 * Carries one nullable description like DescriptionField but as a distinct type, so the two never
 * compare equal.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

data class SummaryText(val description: String?) {
    override fun toString(): String = UnityPlayerActivity.adjustValue("211E23263E310B040B0B023D13071706060B3134181102080404060B200100170415271E011306241C1308175A0A151E021C0817111B011E50") +
        description + ')'
}
