/*
 * Looks up one player's presence through a GraphQL repository and turns the reply into a
 * NetflixResult holding a PresenceInfo. The request input is built once at construction from the
 * session id. fetchPresence executes it and hands the ngpPlayer lookup to mapResponse. Any Apollo
 * exception, together with any response already received, goes to errorResult. mapResponse picks a
 * branch by the lookup's typename: the player type yields data, two other known types yield fixed
 * error codes, and anything else is logged and reported as -1.
 */
package app.graphql3

import app.graphql.InputQuery
import app.graphql.PlayerLookupResult2
import app.graphql.types.AppStatus
import app.graphql.types.ObjectTypeHolderX
import app.graphql.types.OptionalPair
import app.graphql.types.ObjectTypeDef61
import app.graphql.types.ObjectWithOneInterfaceThird
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.SocialUtil
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import com.unity3d.player.UnityPlayerActivity

class PresenceUpdater(
    val repository: GraphQLRepository,
    val userId: String,
    sessionId: String,
) {

    /**
     * Built once per instance, so every fetchPresence call sends the same input. Another session
     * id needs a new updater.
     */
    val request = InputQuery(buildRequest(sessionId))

    suspend fun fetchPresence(): NetflixResult<PresenceInfo> {
        // Kept so that the GraphQL errors of a received response can be reported
        var lastOkResponse: ApolloResponse<*>? = null
        try {
            val response = repository.execute(request)
            // Recorded before its data is read, so if reading the data throws, errorResult can
            // still inspect the response's GraphQL errors.
            lastOkResponse = response
            return mapResponse(response.dataAssertNoErrors.ngpPlayer)

        } catch (ex: ApolloException) {
            return errorResult(ex, lastOkResponse)
        }
    }

    /**
     * A null lookup gives error -1 with a fixed message. Otherwise the typename alone selects the
     * branch.
     */
    fun mapResponse(lookupResult: PlayerLookupResult2?): NetflixResult<PresenceInfo> {
        if (lookupResult == null) {
            return NetflixResult.withError(-1, UnityPlayerActivity.adjustValue("2B1D1D1517411500011E1F03120B4101171D03501E041C170217"))
        }
        // Example: a typename equal to ObjectTypeHolderX's name reaches the data branch. One equal
        // to ObjectTypeDef61's name returns -6003 with no data.
        return when (lookupResult.typename) {

            ObjectTypeHolderX.objectType.name -> {
                val player = lookupResult.onNGPPlayer!!
                val status = player.presenceFields.inner?.status
                // Only AppStatus.ONLINE maps to ONLINE. Any other status, or a missing presence,
                // counts as OFFLINE, and that value also feeds getLastOnlineTime.
                val mappedStatus = if (status == AppStatus.ONLINE) PresenceStatus.ONLINE else PresenceStatus.OFFLINE
                val evidenceList = player.socialEvidenceFields.items.map { it.type }
                // The relationship combines the evidence types with both the friendship status and
                // the block status.
                val relationship = SocialUtil.resolveRelationship(
                    evidenceList,
                    player.friendshipFields.fragment.status,
                    player.blockFields.content.status,
                )
                val invitationTimeString = player.blockFields.content.createdAt?.toString()
                // When the block record has a creation time, it is converted from RFC 3339 text to
                // Unix time and passed as blockedTimestamp. Without it, the timestamp stays null.
                val invitationTime = invitationTimeString?.let { SocialUtil.rfc3339ToUnixTime(it) }

                val username = player.playerFields.typename
                val handle = player.playerFields.details?.handle?.fullHandle
                val avatar = player.playerFields.summary?.icon?.url.toString()
                val lastOnlineTime = SocialUtil.getLastOnlineTime(player.presenceFields.inner?.activeAt.toString(), mappedStatus)
                val gameInfoTitle = player.presenceFields.inner?.app?.game?.title
                val gameInfoId = player.presenceFields.inner?.app?.game?.gameId
                val evidence = SocialUtil.filterEvidence(player.socialEvidenceFields)

                // userId comes from the constructor, not from the response.
                val playerInfo = PresenceInfo(userId, username, relationship, handle, avatar,
                    mappedStatus, lastOnlineTime, gameInfoTitle, gameInfoId, blockedTimestamp = invitationTime, socialEvidences = evidence)
                NetflixResult.withData(playerInfo)
            }

            ObjectTypeDef61.type.name -> {
                NetflixResult.withError(-6003, UnityPlayerActivity.adjustValue("2B1D1D1517411500011E1F03120B4101171D03501E041C170217"))
            }

            ObjectWithOneInterfaceThird.type.name -> {
                NetflixResult.withError(-6004, UnityPlayerActivity.adjustValue("2B1D1D1517411500011E1F03120B4101171D03501E041C170217"))
            }

            else -> {
                // Unknown typenames are logged, and the same message, including the typename, is
                // returned with code -1.
                val msg = UnityPlayerActivity.adjustValue("3B1E060F011609450617000841") + lookupResult.typename +
                    UnityPlayerActivity.adjustValue("4E0208151B13090016")
                Log.error(UnityPlayerActivity.adjustValue("0016321201020E041E31000100170415270B2611030502043500031B151E15"), msg)
                NetflixResult.withError(-1, msg)
            }

        }
    }

    /**
     * Starts from the exception: -7 for ApolloNetworkException, -1 for any other, with its
     * localized message. These values are kept when no response was received or its error list is
     * null or empty.
     */
    private fun errorResult(ex: ApolloException, lastOkResponse: ApolloResponse<*>?): NetflixResult<PresenceInfo> {
        var errorCode = if (ex is ApolloNetworkException) -7 else -1
        var errorDesc = ex.localizedMessage
        if (lastOkResponse != null) {
            lastOkResponse.errors?.let { errors ->
                if (errors.isNotEmpty()) {
                    val errorCodeString = errors[0].extensions?.get(UnityPlayerActivity.adjustValue("1C150C12010F"))
                    // Only the first error counts. A matching extension value gives -2001;
                    // otherwise -7, even if the exception was a network one.
                    errorCode = if (errorCodeString == UnityPlayerActivity.adjustValue("273E3D343A3E223D312B3529242A3E342C282B2F2128232833")) -2001 else -7
                    errorDesc = errors[0].message
                }
            }
        }
        return NetflixResult.withError(errorCode, errorDesc)
    }

    companion object {
        @JvmStatic
        fun buildRequest(sessionId: String): OptionalPair {
            // The first field is left absent and the second is set from sessionId. Because
            // sessionId is a non-null String, presentIfNotNull always yields Present here.
            return OptionalPair(Optional.Absent, Optional.presentIfNotNull(sessionId))
        }
    }
}
