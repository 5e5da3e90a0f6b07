package app.account

/**
 * What a successful ProfileSwitch hands back: the selected profile's guid, the gamer access token the server issued
 * for it, and the id of the authenticated NGP user (the profile's player).
 */
class ClientDefaults(val profileId: String, val token: String, val userId: String) {

    companion object {
        var toStringPrefix = "ProfileSwitchInfo(profileId="
    }

    override fun equals(other: Any?): Boolean =
        this === other || (other is ClientDefaults && profileId == other.profileId && token == other.token && userId == other.userId)

    override fun hashCode(): Int = (profileId.hashCode() * 31 + token.hashCode()) * 31 + userId.hashCode()

    override fun toString(): String = "$toStringPrefix$profileId, userId=$userId)"
}
