package app.graphql

import com.unity3d.player.UnityPlayerActivity

data class CurrentPlayerRef(
    val __typename: String,
    val onNGPCurrentPlayer: ReceivedInvitationsData,
) {
    override fun toString(): String =
        StringBuilder(UnityPlayerActivity.adjustValue("20171D221B1315001C1A2001001704154D2D310414110B0F06081753"))
            .append(__typename).append(UnityPlayerActivity.adjustValue("4250020F20263726071C02080F1A310B040B0B0250"))
            .append(onNGPCurrentPlayer).append(')').toString()
}
