/*
 * Holds a __typename and four nullable fields typed BlockedId, FragmentC, SummaryText and
 * TextWrapper, whose names mark one success case and three error cases of blocking a player. The
 * constructor accepts any mix of set and null fields, so nothing here limits how many cases are
 * filled at once.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

data class PlayerBlockResult(
    val __typename: String,
    val onNGPPlayerPrivacy_AddPlayerBlockSuccess: BlockedId?,
    val onNGPPlayerPrivacy_SelfPlayerBlockError: FragmentC?,
    val onNGPPlayerPrivacy_DuplicatePlayerBlockError: SummaryText?,
    val onNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError: TextWrapper?,
) {
    /**
     * Every field is printed in declaration order after its own label, so even when all four are
     * null each still appears as the word null.
     */
    override fun toString(): String =
        UnityPlayerActivity.adjustValue("20171D3102001E00003E0204170F021E3A130A143D0D0F18021730021F0E0A463E38110B1E15030003045A") +
            __typename +
            UnityPlayerActivity.adjustValue("4250020F202637351E0F0908133E130E13130D0932200A0537091317151F23020E040E211B130E041D125A") +
            onNGPPlayerPrivacy_AddPlayerBlockSuccess +
            UnityPlayerActivity.adjustValue("4250020F202637351E0F0908133E130E13130D0932320B0D01351E0F0908132C0D0806192B021F0E1C5C") +
            onNGPPlayerPrivacy_SelfPlayerBlockError +
            UnityPlayerActivity.adjustValue("4250020F202637351E0F0908133E130E13130D0932251B110B0C110F04083102001E00002C1C0202052415171D1C4D") +
            onNGPPlayerPrivacy_DuplicatePlayerBlockError +
            UnityPlayerActivity.adjustValue("4250020F202637351E0F0908133E130E13130D09323102001E00003A1F2F042C0D0806190B14230E1A2708101C0A351F1301135A") +
            onNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError + ")"
}
