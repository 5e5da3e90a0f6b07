package app.graphql

// An NGPProfileSwitchSuccess (AuthPayloadAdapter): the new access token, the profile switched to and the user.
data class AuthData(
    val accessToken: AuthToken,
    val ngpProfile: GameId,
    val ngpAuthenticatedUser: IdWrapper?,
)
