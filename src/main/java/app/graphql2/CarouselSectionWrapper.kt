/*
 * Holds a __typename string beside an optional ProfileData, and renders both through a custom
 * toString.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

// Wrapper data class for PinotCarouselSectionFragment
data class CarouselSectionWrapper(
    val __typename: String,
    val pinotCarouselSectionFragment: ProfileData?,
) {
    /**
     * Output is a prefix from adjustValue, __typename, a second adjustValue label, the ProfileData
     * (appended as "null" when absent), then ')'.
     */
    override fun toString(): String =
        StringBuilder(UnityPlayerActivity.adjustValue("201F0904463E38110B1E15030003045A")).append(__typename)
            .append(UnityPlayerActivity.adjustValue("42501D08000E1326131C1F18120B0D3400111A19020F281306021F0B1E195C"))
            .append(pinotCarouselSectionFragment).append(')').toString()
}
