package app.graphql

import app.graphql2.EntityFragment
import app.graphql2.FragmentDataHolder
import app.graphql2.ListData2
import app.graphql2.WrapperData
import app.graphql2.WrapperFragmentData

/** An NGPPlayer with the social fragments (player, presence, friendship, social evidence, block), as CompositeAdapter and ConfigDataAdapter read it. */
data class SocialProfile(
    val typename: String,
    val playerFields: EntityFragment,
    val presenceFields: WrapperFragmentData,
    val friendshipFields: FragmentDataHolder,
    val socialEvidenceFields: ListData2,
    val blockFields: WrapperData
)
