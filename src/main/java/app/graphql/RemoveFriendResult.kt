/*
 * Holds a __typename and three nullable fields typed NullableText, DescriptionField and
 * DescriptionWrapper, whose names separate one success case from two error cases. The constructor
 * accepts any combination of set and null fields.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

data class RemoveFriendResult(
    val __typename: String,
    val onNGPFriendship_RemoveFriendSuccess: NullableText?,
    val onNGPFriendship_FriendshipNotFoundError: DescriptionField?,
    val onNGPFriendship_RemoveFriendError: DescriptionWrapper?,
) {
    /**
     * The three fields are listed in declaration order, each after its own adjusted label.
     */
    override fun toString(): String =
        UnityPlayerActivity.adjustValue("20171D271C08020B161D180411311302081D18152B13070409015A312F19181E0409041F0B4D") +
            __typename +
            UnityPlayerActivity.adjustValue("4250020F2026372300071503051D090E152D3C15000E180421171B0B1E09321B020400011D4D") +
            onNGPFriendship_RemoveFriendSuccess +
            UnityPlayerActivity.adjustValue("4250020F2026372300071503051D090E152D280204040005140D1B1E3E0215280E120B162B021F0E1C5C") +
            onNGPFriendship_FriendshipNotFoundError +
            UnityPlayerActivity.adjustValue("4250020F2026372300071503051D090E152D3C15000E180421171B0B1E09241C1308174F") +
            onNGPFriendship_RemoveFriendError + ")"
}
