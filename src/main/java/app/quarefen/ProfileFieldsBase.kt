package app.quarefen

/** The legacy gamer session of a profile: its gamer profile id and access token, for games that still use them. */
interface ProfileFieldsBase {
    val gamerProfileId: String?

    val gamerAccessToken: String?
}
