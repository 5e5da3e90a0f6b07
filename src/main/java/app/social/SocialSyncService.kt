package app.social

/** What the social push handler asks of the social agent when a push changes a player's relationship. */
interface SocialSyncService {
    /** A player of the profile changed (invitation, acceptance): sync the profile's players with the server. */
    suspend fun findOneThenSyncAll(playerId: String, profileGuid: String)

    /** A player the database does not hold yet: fetch it. */
    suspend fun fetchMyFriend(playerId: String)

    /** The friendship with the player ended: drop the player from the profile's players. */
    suspend fun removePlayer(profileGuid: String, playerId: String)
}
