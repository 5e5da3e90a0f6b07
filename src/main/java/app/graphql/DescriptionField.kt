/*
 * Carries one nullable description, and when it is null, toString shows the word null in its
 * place.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

data class DescriptionField(val description: String?) {
    override fun toString(): String = UnityPlayerActivity.adjustValue("211E23263E27150C1700141E090711382300071503051D090E153C01042B0E1B0F0320001C1F1F490A0414060007001908010F5A") +
        description + ')'
}
