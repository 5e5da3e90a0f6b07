/*
 * Pairs an optional SearchItem with an optional ArtworkHolder4 as Apollo Fragment.Data, so code
 * that handles fragment data can accept it.
 */
package app.graphql2

import com.apollographql.apollo3.api.Fragment
import com.unity3d.player.UnityPlayerActivity

data class DualSectionData(
    val leftSection: SearchItem?,
    val rightSection: ArtworkHolder4?,
) : Fragment.Data {
    /**
     * Either section may be null; StringBuilder appends a null one as "null" before the closing
     * ')'.
     */
    override fun toString(): String =
        StringBuilder(UnityPlayerActivity.adjustValue("3E19030E1A23081D21061F192400150E110B3A0208001A0C020B0646050308080802013700040415175C"))
            .append(leftSection).append(UnityPlayerActivity.adjustValue("42500E0E0015021D061B1101201C15100A00054D")).append(rightSection)
            .append(')').toString()
}
