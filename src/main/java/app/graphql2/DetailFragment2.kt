package app.graphql2

import com.apollographql.apollo3.api.Fragment

/**
 * A Pinot UI entity (the PinotUIEntity fragment that [ContentAdapter2] reads): the treatment of the
 * entity's type, the others null.
 */
data class DetailFragment2(
    val title: String,
    val meta: CompositeData?,
    val stats: DualSectionData?,
    val owner: PairFragmentData?,
    val media: ListData?,
) : Fragment.Data {
    override fun toString(): String =
        StringBuilder("PinotUIEntity(__typename=").append(title)
            .append(", pinotAppIconEntityTreatment=").append(meta)
            .append(", pinotBoxShotEntityTreatment=").append(stats)
            .append(", pinotStandardBoxshotEntityTreatment=").append(owner)
            .append(", pinotPlayGameBillboardEntityTreatment=").append(media).append(')').toString()
}
