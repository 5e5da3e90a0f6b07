/*
 * Sends one GraphQL unlock mutation for a batch of achievement entries and turns the reply into
 * results for the entries it matches. unlockAchievements builds the request from each entry's name
 * and a timestamp, runs it through the repository, and hands the reply list to toResults, which
 * matches each typed reply item back to a requested entry with findEntryById. When no profile is
 * set, the call throws an ApolloException, or the reply is empty, toErrorResults instead gives
 * every requested entry the same failure code. The entry list and requestUuid are fixed at
 * construction and shared by all of these steps.
 */
package achievements.sync

import app.achievements2.AchievementErrorCode
import app.achievements2.AchievementRules
import app.apollo.ApolloResponseUtils
import app.graphql.ListMutation
import app.graphql.ProfileData
import app.graphql.types.ObjectTypeSchema10
import app.graphql.types.StringPair
import app.graphql.types.ObjectTypeDef26
import app.graphql.types.ObjectNoSupertypesNineteen
import app.achievements.client.AchievementClient
import app.achievements.client.AchievementClient2
import app.network.RequestOptions
import app.achievements3.AchievementState
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository

/**
 * Unlocks achievements.
 *
 * @property profileId The profile id.
 * @property achievements The list of achievements to unlock.
 * @property repository The repository to notify the server.
 * @property logger The logger.
 */
internal class AchievementUnlocker(
    private val profileId: String?,
    private val achievements: List<AchievementEntry>,
    private val repository: GraphQLRepository,
    private val logger: AchievementClient,
    private val requestUuid: String?,
) {

    /**
     * Unlocks achievements.
     */
    suspend fun unlockAchievements(): ArrayList<AchievementResult> {
        // Without a profile no request is sent, and each entry gets a profile-not-selected
        // failure, so two entries give two failures.
        val uid: String = profileId
            ?: return achievements.toErrorResults(
                code = AchievementErrorCode.ERROR_USER_PROFILE_NOT_SELECTED,
            )
        // Each entry becomes a pair of its name and a timestamp from AchievementRules, taken per
        // entry while the mutation is built.
        val mutation = ListMutation(
            items = achievements.map {
                StringPair(
                    first = it.name,
                    second = AchievementRules.timestamp(),
                )
            },
        )
        try {
            // The suspending call runs under the resolved profile id and the request uuid, and the
            // response's trace id is later attached to each result built from it.
            val response = repository.execute(
                operation = mutation,
                requestType = RequestOptions,
                profileId = uid,
                requestUuid = requestUuid,
            )
            val dataList = response.data?.ngpAchievement_unlock
            return dataList.toResults(ApolloResponseUtils.traceIdOf(response))
        } catch (e: ApolloException) {
            // Only network exceptions map to ERROR_NETWORK, and any other ApolloException counts
            // as ERROR_INTERNAL.
            val errCode = if (e is ApolloNetworkException) {
                AchievementErrorCode.ERROR_NETWORK
            } else {
                AchievementErrorCode.ERROR_INTERNAL
            }
            (logger as AchievementClient2).reportError(
                status = errCode,
                actionType = AchievementActionType.achievementUnlock,
                achievementId = achievements.toString(),
                throwable = e,
                traceId = requestUuid,
            )
            // After the report, every requested entry fails with that code, so callers get one
            // result per entry, as in the missing-profile case.
            return achievements.toErrorResults(code = errCode)
        }
    }

    /**
     * Folds the reply items into results. Items of an unrecognised type, or items naming no
     * requested entry, add nothing, so the list can be shorter than the request. For example,
     * entries a, b and c with replies "success for a" and "unknown for b" give Success(a) and
     * Failure(b), and c gets no result.
     */
    private fun List<ProfileData>?.toResults(traceId: String?): ArrayList<AchievementResult> {
        if (this.isNullOrEmpty()) {
            // A null or empty reply counts as the service being unavailable and fails every
            // requested entry.
            return achievements.toErrorResults(code = AchievementErrorCode.ERROR_UNAVAILABLE)
        }
        return fold(ArrayList()) { acc, next ->
            val result = when (next.__typename) {
                ObjectNoSupertypesNineteen.type.name -> {
                    val id = next.achievementUnlock?.achievementName
                    val data = next.achievementUnlock
                    val entry = findEntryById(id)
                    // A success item with no payload, or one naming an entry that was not
                    // requested, is skipped rather than turned into a failure.
                    @Suppress("FoldInitializerAndIfToElvis")
                    if (data == null || entry == null) {
                        return@fold acc
                    }
                    // The payload name is checked against the matched entry's name. On a mismatch
                    // an internal error is reported and the item is skipped.
                    if (entry.name != data.achievementName) {
                        (logger as AchievementClient2).reportError(
                            status = AchievementErrorCode.ERROR_INTERNAL,
                            actionType = AchievementActionType.achievementUnlock,
                            achievementId = data.achievementName,
                            throwable = IllegalStateException("mismatch ${entry.name} of ${data.achievementName} "),
                            traceId = requestUuid,
                        )
                        return@fold acc
                    }
                    // The entry is copied with the server's unlock time converted from RFC 3339 to
                    // Unix time and with the state UNLOCKED_NOTIFY_USER.
                    AchievementResult.Success(
                        achievement = entry.copy(
                            unlockTimestamp = AchievementRules.convertRfc3339ToUnixTime(
                                data.unlockedAt.toString(),
                                AchievementActionType.achievementUnlock,
                                entry.name,
                                logger,
                            ),
                            state = AchievementState.UNLOCKED_NOTIFY_USER,
                        ),
                        traceId = traceId,
                    )
                }

                // Unknown-achievement replies become failures that carry the server message and
                // the response trace id.
                ObjectTypeDef26.type.name -> {
                    val id = next.achievementMessage?.achievementName
                    val msg = next.achievementMessage?.message
                    findEntryById(id)?.let {
                        AchievementResult.Failure(
                            status = AchievementErrorCode.ERROR_UNKNOWN_ACHIEVEMENT,
                            achievement = it,
                            errorMessage = msg,
                            traceId = traceId,
                        )
                    }
                }

                // This reply type maps to ERROR_ARCHIVED_ACHIEVEMENT and keeps the server message
                // and trace id.
                ObjectTypeSchema10.schemaType.name -> {
                    val id = next.achievementNotice?.achievementName
                    val msg = next.achievementNotice?.message
                    findEntryById(id)?.let {
                        AchievementResult.Failure(
                            status = AchievementErrorCode.ERROR_ARCHIVED_ACHIEVEMENT,
                            achievement = it,
                            errorMessage = msg,
                            traceId = traceId,
                        )
                    }
                }
                else -> null
            }
            // Null results from the branches are dropped here, and the same list is passed on to
            // the next item.
            result?.let { acc.add(it) }
            acc
        }
    }

    /**
     * Matching is by exact name, so if two entries share a name, the first one in the list wins.
     */
    private fun findEntryById(id: String?) =
        achievements.find { it.name == id }

    /**
     * Builds one failure per entry in list order, with no message or trace id.
     */
    private fun List<AchievementEntry>.toErrorResults(
        code: AchievementErrorCode,
    ): ArrayList<AchievementResult> = fold(ArrayList()) { acc, entry ->
        acc.add(
            element = AchievementResult.Failure(
                status = code,
                achievement = entry,
            ),
        )
        acc
    }
}
