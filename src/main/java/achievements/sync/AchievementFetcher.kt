/*
 * Loads the achievement list for one profile over GraphQL and turns the server's records into
 * AchievementEntry rows wrapped in an AchievementListResult. fetchAchievements checks the profile
 * id first, then runs SimpleQuery through the repository. It hands the response's achievements and
 * trace id to toAchievementResult. Apollo failures are reported through the client and returned as
 * a Failure. toAchievementResult maps each record on its own, starting from a locked, visible,
 * unread state with zero times and changing fields according to the record's status title.
 */
package achievements.sync

import app.apollo.ApolloResponseUtils
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import app.achievements2.AchievementErrorCode
import app.achievements2.AchievementRules
import app.graphql.AchievementRef
import app.graphql.AchievementsData
import app.graphql.SimpleQuery
import app.achievements.client.AchievementClient
import app.achievements.client.AchievementClient2
import app.achievements3.AchievementState
import app.achievements3.AchievementType
import app.graphql.types.ObjectSchemaTypeI6
import app.graphql.types.ObjectTypeDefinitionFour

class AchievementFetcher(
    @JvmField val profileId: String?,
    @JvmField val graphQLRepository: GraphQLRepository,
    @JvmField val achievementCl: AchievementClient,
    @JvmField val traceId: String?
) {
    companion object {}

    /**
     * A null profile fails at once with ERROR_USER_PROFILE_NOT_SELECTED and sends no query.
     * traceId goes out as the request id, but a successful result carries the trace id read back
     * from the response through ApolloResponseUtils.traceIdOf.
     */
    suspend fun fetchAchievements(): AchievementListResult = if (profileId == null) AchievementListResult.Failure(
        AchievementErrorCode.ERROR_USER_PROFILE_NOT_SELECTED
    ) else try {
        SimpleQuery().let { query ->
            graphQLRepository.execute(query, profileId = profileId, requestUuid = traceId).let { res: ApolloResponse<AchievementsData> ->
                toAchievementResult(res.data?.achievements, profileId, ApolloResponseUtils.traceIdOf(res))
            }
        }
    } catch (e: ApolloException) {
        // Only ApolloException is caught: a network failure maps to ERROR_NETWORK and any other
        // Apollo error to ERROR_INTERNAL. The cast needs achievementCl to be an
        // AchievementClient2, otherwise a ClassCastException escapes. The returned Failure carries
        // no trace id.
        val status = if (e is ApolloNetworkException) AchievementErrorCode.ERROR_NETWORK else AchievementErrorCode.ERROR_INTERNAL
        (achievementCl as AchievementClient2).reportError(
            status,
            actionType = AchievementActionType.listAchievements,
            achievementId = null,
            throwable = e,
            traceId = traceId
        )
        AchievementListResult.Failure(status)
    }

    fun toAchievementResult(list: List<AchievementRef>?, profileId: String?, traceId: String?): AchievementListResult {
        // A missing list and an empty list both give ERROR_UNAVAILABLE. Returning here also keeps
        // list[0] in the log line below in range.
        if (list.isNullOrEmpty()) return AchievementListResult.Failure(AchievementErrorCode.ERROR_UNAVAILABLE)
        Log.d("nf_achievements_RequestAchievements", "got achievements from server count: ${list.size}, ${list[0].achievement}")
        return list.map {
            it.achievement.let { fragment ->
                fragment.link.achievementStatus.let { summary ->
                    var unlockedAt = 0L; var readAt = 0L; var rewardCount = 0; var expirationTimeUtc = 0L; var isHidden = false; var isLocked = true; var hasBeenRead = false
                    // The defaults describe a locked, visible, unread achievement with zero times,
                    // and a title that matches neither branch keeps them all.
                    when (summary.title) {
                        ObjectSchemaTypeI6.type.name -> {
                            isLocked = false
                            // Only the unlocked branch fills in times. unlockedAt falls back to 0
                            // when there is no author or no recordedAt. A present markedReadAt
                            // both marks the entry read and sets readAt.
                            unlockedAt = summary.author?.recordedAt?.let { r -> AchievementRules.convertRfc3339ToUnixTime(r.toString(), AchievementActionType.listAchievements, fragment.typename, achievementCl) }
                                ?: 0L
                            summary.author?.markedReadAt?.let { r ->
                                hasBeenRead = true
                                readAt = AchievementRules.convertRfc3339ToUnixTime(
                                    r.toString(),
                                    AchievementActionType.listAchievements,
                                    fragment.typename,
                                    achievementCl)
                            }
                        }
                        // This branch only copies the hidden flag from the contributor, so the
                        // entry stays locked.
                        ObjectTypeDefinitionFour.type.name -> summary.contributor?.let {
                            isHidden = it.hidden
                        }
                    }
                    // Expiration is converted only when extraValue is present and otherwise stays
                    // 0. A null count gives 0 rewards.
                    fragment.image?.achievementDefinition
                        ?.also { img ->
                            img.extraValue?.let { value ->
                                expirationTimeUtc = AchievementRules.convertRfc3339ToUnixTime(
                                    value.toString(),
                                    AchievementActionType.listAchievements,
                                    fragment.typename,
                                    achievementCl)
                            }
                            rewardCount = img.count ?: 0
                        }
                    val definition = fragment.image?.achievementDefinition
                    // profileId!! throws on null if this method is called directly with a
                    // non-empty list, while fetchAchievements always passes a non-null id. The
                    // output keeps the server's order, one entry per record.
                    AchievementEntry(
                        profileId!!,
                        fragment.typename,
                        definition?.key,
                        definition?.label,
                        definition?.summary,
                        definition?.payload?.toString(),
                        definition?.extra?.toString(),
                        unlockedAt,
                        readAt,
                        expirationTimeUtc,
                        AchievementType.GOAL_BASED,
                        null,
                        0L,
                        AchievementState.from(isHidden, isLocked, hasBeenRead),
                        0,
                        0,
                        rewardCount
                    )
                }
            }
        }.let { AchievementListResult.Success(it, traceId) }
    }
}
