/*
 * Reports to the server, in one GraphQL batch mutation, that the user has seen a set of
 * achievement entries, and turns the reply into per-entry results. sendReadReceipts pairs each
 * entry name with a timestamp, runs the mutation through the repository under the profile id and
 * requestUuid, and passes the returned list to toResults. toResults matches each typed reply item
 * to a requested entry through findEntryById, and successes move the entry to UNLOCKED_NOTIFIED
 * with the server's read time. A missing profile, an ApolloException or an empty reply instead
 * fail every requested entry with one shared code through toErrorResults.
 */
package achievements.sync

import app.achievements2.AchievementErrorCode
import app.achievements2.AchievementRules
import app.apollo.ApolloResponseUtils
import app.graphql.BatchPlayersMutation
import app.graphql.AchievementResult as MarkAsReadResult
import app.graphql.types.ObjectTypeSimpleP
import app.graphql.types.ObjectTypeHolderC2
import app.graphql.types.PairOfStrings
import app.graphql.types.ObjectTypeDef26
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
 * Notifies the server about achievements that user saw.
 *
 * @property profileId The profile id.
 * @property achievements The list of achievements user saw.
 * @property repository The repository to notify the server.
 * @property logger The logger.
 */
internal class ReadReceiptSender(
    private val profileId: String?,
    private val achievements: List<AchievementEntry>,
    private val repository: GraphQLRepository,
    private val logger: AchievementClient,
    private val requestUuid: String
) {

    /**
     * Notifies the server about achievements that user saw.
     */
    suspend fun sendReadReceipts(): ArrayList<AchievementResult> {
        // With no profile selected nothing is sent, and every entry fails with
        // ERROR_USER_PROFILE_NOT_SELECTED and no trace id.
        val uid: String = profileId
            ?: return achievements.toErrorResults(
                code = AchievementErrorCode.ERROR_USER_PROFILE_NOT_SELECTED,
            )
        // Each entry becomes a pair of its name as primary and a timestamp from AchievementRules
        // as secondary, taken per entry while the list is built.
        val mutation = BatchPlayersMutation(
            achievements = achievements.map {
                PairOfStrings(
                    primary = it.name,
                    secondary = AchievementRules.timestamp(),
                )
            },
        )
        try {
            // The suspending call runs under the resolved profile id and the non-null request
            // uuid, and the response trace id is read from this response afterwards.
            val response = repository.execute(
                operation = mutation,
                requestType = RequestOptions,
                profileId = uid,
                requestUuid = requestUuid,
            )
            // The reply list may be null when the response carries no data, and toResults handles
            // that case.
            val dataList = response.data?.unlockedAchievements
            return dataList.toResults(ApolloResponseUtils.traceIdOf(response))
        } catch (e: ApolloException) {
            // Network exceptions map to ERROR_NETWORK, and every other ApolloException maps to
            // ERROR_INTERNAL.
            val errCode = if (e is ApolloNetworkException) {
                AchievementErrorCode.ERROR_NETWORK
            } else {
                AchievementErrorCode.ERROR_INTERNAL
            }
            (logger as AchievementClient2).reportError(
                status = errCode,
                actionType = AchievementActionType.achievementReadReceipt,
                achievementId = achievements.toString(),
                throwable = e,
                traceId = requestUuid,
            )
            // After the report, each requested entry fails with the same code, so three entries
            // give three failures.
            return achievements.toErrorResults(code = errCode)
        }
    }

    /**
     * Maps the GraphQL response list to a list of [AchievementResult].
     * Response items are matched to the requested entries by achievement name.
     */
    private fun List<MarkAsReadResult>?.toResults(traceId: String?): ArrayList<AchievementResult> {
        // A null or empty reply fails every requested entry as ERROR_UNAVAILABLE and, unlike the
        // other bulk failures, passes the response trace id along.
        if (this.isNullOrEmpty()) {
            return achievements.toErrorResults(
                code = AchievementErrorCode.ERROR_UNAVAILABLE,
                traceId = traceId,
            )
        }
        // Reply items are folded in order into one list. An item of an unrecognised type or with
        // no matching entry adds nothing, so entries x and y answered only for x give a single
        // result.
        return this.fold(ArrayList()) { acc, next ->
            val result = when (next.__typename) {
                ObjectTypeHolderC2.objectType.name -> {
                    val id = next.onNGPAchievement_MarkAsReadSuccess?.achievementName
                    val data = next.onNGPAchievement_MarkAsReadSuccess
                    val entry = findEntryById(id)
                    // A success item with no payload, or one whose name matches no requested
                    // entry, is skipped instead of failing.
                    @Suppress("FoldInitializerAndIfToElvis")
                    if (data == null || entry == null) {
                        return@fold acc
                    }
                    // The payload name is checked against the matched entry's name. On a mismatch
                    // an internal error is reported under the read-receipt action and the item is
                    // dropped.
                    if (entry.name != data.achievementName) {
                        (logger as AchievementClient2).reportError(
                            status = AchievementErrorCode.ERROR_INTERNAL,
                            actionType = AchievementActionType.achievementReadReceipt,
                            achievementId = data.achievementName,
                            throwable = IllegalStateException("mismatch ${entry.name} of ${data.achievementName} "),
                            traceId = requestUuid,
                        )
                        return@fold acc
                    }
                    // The entry is copied with its notification time set from the server's readAt,
                    // converted from RFC 3339 to Unix time, and its state set to
                    // UNLOCKED_NOTIFIED.
                    AchievementResult.Success(
                        achievement = entry.copy(
                            notificationTimestamp = AchievementRules.convertRfc3339ToUnixTime(
                                data.readAt.toString(),
                                AchievementActionType.achievementReadReceipt,
                                entry.name,
                                logger,
                            ),
                            state = AchievementState.UNLOCKED_NOTIFIED,
                        ),
                        traceId = traceId,
                    )
                }
                // The unknown-achievement branch reads its id from the error's name field, and the
                // failure carries the server message but no trace id.
                ObjectTypeDef26.type.name -> {
                    val id = next.onNGPAchievement_UnknownAchievementError?.name
                    val msg = next.onNGPAchievement_UnknownAchievementError?.message
                    findEntryById(id)?.let {
                        AchievementResult.Failure(
                            status = AchievementErrorCode.ERROR_UNKNOWN_ACHIEVEMENT,
                            achievement = it,
                            errorMessage = msg,
                        )
                    }
                }

                // The locked-error reply is reported as ERROR_ARCHIVED_ACHIEVEMENT with the server
                // message and no trace id.
                ObjectTypeSimpleP.objectType.name -> {
                    val id = next.onNGPAchievement_AchievementLockedError?.achievementName
                    val msg = next.onNGPAchievement_AchievementLockedError?.message
                    findEntryById(id)?.let {
                        AchievementResult.Failure(
                            status = AchievementErrorCode.ERROR_ARCHIVED_ACHIEVEMENT,
                            achievement = it,
                            errorMessage = msg,
                        )
                    }
                }

                else -> null
            }
            // A null from any branch adds nothing, and the same list is returned for the next
            // item.
            result?.let { acc.add(it) }
            acc
        }
    }

    /**
     * An entry is found by exact name equality, and the first match in the request list is used.
     */
    private fun findEntryById(id: String?) =
        achievements.find { it.name == id }

    /**
     * Builds one failure per entry in list order, and the trace id defaults to null unless the
     * caller passes one.
     */
    private fun List<AchievementEntry>.toErrorResults(
        code: AchievementErrorCode,
        traceId: String? = null,
    ): ArrayList<AchievementResult> = fold(ArrayList()) { acc, entry ->
        acc.add(
            element = AchievementResult.Failure(
                status = code,
                achievement = entry,
                traceId = traceId,
            ),
        )
        acc
    }
}
