package app.graphql

import com.apollographql.apollo3.api.Mutation
import com.unity3d.player.UnityPlayerActivity

class ProfileSwitchData(
    val ngpProfileSwitch: ProfileSwitchResult?
) : Mutation.Data {

    override fun equals(other: Any?): Boolean =
        this === other || (other is ProfileSwitchData && this.ngpProfileSwitch == other.ngpProfileSwitch)

    override fun hashCode(): Int = ngpProfileSwitch?.hashCode() ?: 0

    override fun toString(): String =
        StringBuilder(
            UnityPlayerActivity.adjustValue(
            "2A111900460F0015221C1F0B08020434121B1A13055C")
        )
            .append(ngpProfileSwitch)
            .append(')')
            .toString()
}
