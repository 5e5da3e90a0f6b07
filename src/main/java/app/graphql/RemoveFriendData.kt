package app.graphql

import com.apollographql.apollo3.api.Mutation
import com.unity3d.player.UnityPlayerActivity

class RemoveFriendData(
    val ngpFriendship_removeFriend: RemoveFriendResult
) : Mutation.Data {

    override fun equals(other: Any?): Boolean =
        this === other || (other is RemoveFriendData && this.ngpFriendship_removeFriend == other.ngpFriendship_removeFriend)

    override fun hashCode(): Int = ngpFriendship_removeFriend.hashCode()

    override fun toString(): String =
        StringBuilder(
            UnityPlayerActivity.adjustValue(
            "2A111900460F0015341C19080F0A120F0C023102080C01170223000715030553")
        )
            .append(ngpFriendship_removeFriend)
            .append(')')
            .toString()
}
