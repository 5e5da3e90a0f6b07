/*
 * Groups the GraphQL __typename with four required fragment parts of one entry: player, presence,
 * friendship and block data. Being a data class, it compares all five properties.
 */
package app.graphql

import app.graphql2.EntityFragment
import app.graphql2.FragmentDataHolder
import app.graphql2.WrapperData
import app.graphql2.WrapperFragmentData
import com.unity3d.player.UnityPlayerActivity

data class FriendEntryFields(val __typename: String, val playerFields: EntityFragment, val presenceFields: WrapperFragmentData, val friendshipFields: FragmentDataHolder, val blockFields: WrapperData) {
    /**
     * Builds the text by putting each part's own toString between adjustValue labels, so nested
     * fragments print their whole content.
     */
    override fun toString(): String = UnityPlayerActivity.adjustValue("3E1C0C180B134F3A2D1A091D0400000A004F") + __typename +
        UnityPlayerActivity.adjustValue("42501D0D0F18021734071501051D5C") + playerFields +
        UnityPlayerActivity.adjustValue("42501D130B12020B110B36040402051458") + presenceFields +
        UnityPlayerActivity.adjustValue("42500B13070409010106191D2707040B010153") + friendshipFields +
        UnityPlayerActivity.adjustValue("42500F0D01020C231B0B1C091253") + blockFields + ')'
}
