/*
 * Holds a fragment's result fields, a required title plus nullable subtitle, description, tags and
 * image, and implements Apollo's Fragment.Data so that fragment adapters can return it.
 */
package app.graphql2

import com.apollographql.apollo3.api.Fragment
import com.unity3d.player.UnityPlayerActivity.adjustValue

data class DetailsFragmentData(
    val title: String,
    val subtitle: String?,
    val description: String?,
    val tags: List<GradientOption?>?,
    val image: ArtworkHolder2?
) : Fragment.Data {
    /**
     * Joins a label from adjustValue to each property and ends with ')'. A null property prints as
     * "null".
     */
    override fun toString(): String =
        adjustValue("3E19030E1A2C120906073808000A0D0E0B173D150E15070E0931000B11190C0B0F134D1B0A4D") + title +
            adjustValue("425005040F050B0C1C0B4D") + subtitle +
            adjustValue("42501E140C290204160219030453") + description +
            adjustValue("4250021307040911131A19020F23041304160F040C5C") + tags +
            adjustValue("42500F00000F02174F") + image + ')'
}
