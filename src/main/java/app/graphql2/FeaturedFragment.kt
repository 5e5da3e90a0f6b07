/*
 * Carries a type name plus three optional nested values as an Apollo fragment result. Its toString
 * appends each field after its own label.
 */
package app.graphql2

import com.apollographql.apollo3.api.Fragment
import com.unity3d.player.UnityPlayerActivity

data class FeaturedFragment(
    @JvmField val typename: String,
    @JvmField val summary: AggregatedStat2?,
    @JvmField val artwork: TypenameHolder?,
    @JvmField val details: Typename2?
) : Fragment.Data {
    override fun toString(): String =
        StringBuilder(UnityPlayerActivity.adjustValue("2F170A130B060611170A2319001A2E121111011D0849313E131C020B1E0C0C0B5C"))
            .append(typename)
            .append(UnityPlayerActivity.adjustValue("4250020F20263736060F0432321A00133313020508321B020400011D4D"))
            .append(summary)
            .append(UnityPlayerActivity.adjustValue("4250020F20263736060F043234000A090A05002319001A2502031B00191908010F221700010250"))
            .append(artwork)
            .append(UnityPlayerActivity.adjustValue("4250020F20263736060F0432321A001333130205082F0115210A07001428131C0E1558"))
            .append(details)
            .append(')')
            .toString()
}
