package achievements.sync

import app.achievements2.AchievementErrorCode
import app.achievements2.AchievementRules
import app.apollo.traceIdOf
import app.graphql.BatchPlayersMutation
import app.graphql.MarkAsReadResult
import app.graphql.types.AchievementLockedError
import app.graphql.types.MarkAsReadSuccess
import app.graphql.types.PairOfStrings
import app.graphql.types.UnknownAchievementError
import app.logging.AchievementClient
import app.logging.DefaultAchievementClient
import app.network.RequestOptions
import app.state.AchievementState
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
        val uid: String = profileId
            ?: return achievements.toErrorResults(
                code = AchievementErrorCode.ERROR_USER_PROFILE_NOT_SELECTED,
            )
        val mutation = BatchPlayersMutation(
            achievements = achievements.map {
                PairOfStrings(
                    str1 = it.name,
                    str2 = AchievementRules.timestamp(),
                )
            },
        )
        try {
            val response = repository.execute(
                operation = mutation,
                requestType = RequestOptions,
                profileId = uid,
                requestUuid = requestUuid,
            )
            val dataList = response.data?.unlockedAchievements
            return dataList.toResults(response.traceIdOf())
        } catch (e: ApolloException) {
            val errCode = if (e is ApolloNetworkException) {
                AchievementErrorCode.ERROR_NETWORK
            } else {
                AchievementErrorCode.ERROR_INTERNAL
            }
            (logger as DefaultAchievementClient).logError(
                errorCode = errCode,
                desiredState = AchievementActionType.achievementReadReceipt,
                entityId = achievements.toString(),
                cause = e,
                uuid = requestUuid,
            )
            return achievements.toErrorResults(code = errCode)
        }
    }

    /**
     * Maps the GraphQL response list to a list of [AchievementResult].
     * Response items are matched to the requested entries by achievement name.
     */
    private fun List<MarkAsReadResult>?.toResults(traceId: String?): ArrayList<AchievementResult> {
        if (this.isNullOrEmpty()) {
            return achievements.toErrorResults(
                code = AchievementErrorCode.ERROR_UNAVAILABLE,
                traceId = traceId,
            )
        }
        return this.fold(ArrayList()) { acc, next ->
            val result = when (next.typename) {
                MarkAsReadSuccess.type.name -> {
                    val id = next.markAsReadSuccess?.achievementName
                    val data = next.markAsReadSuccess
                    val entry = findEntryById(id)
                    @Suppress("FoldInitializerAndIfToElvis")
                    if (data == null || entry == null) {
                        return@fold acc
                    }
                    if (entry.name != data.achievementName) {
                        (logger as DefaultAchievementClient).logError(
                            errorCode = AchievementErrorCode.ERROR_INTERNAL,
                            desiredState = AchievementActionType.achievementReadReceipt,
                            entityId = data.achievementName,
                            cause = IllegalStateException("mismatch ${entry.name} of ${data.achievementName} "),
                            uuid = requestUuid,
                        )
                        return@fold acc
                    }
                    AchievementResult.AchievementSuccess(
                        entry = entry.copy(
                            messageSeenAt = AchievementRules.toTimeMillis(
                                data.readAt.toString(),
                                AchievementActionType.achievementReadReceipt,
                                entry.name,
                                logger,
                            ),
                            state = AchievementState.UNLOCKED_NOTIFIED,
                        ),
                        nfgTraceId = traceId,
                    )
                }
                UnknownAchievementError.type.name -> {
                    val id = next.unknownAchievementError?.name
                    val msg = next.unknownAchievementError?.message
                    findEntryById(id)?.let {
                        AchievementResult.AchievementFailure(
                            code = AchievementErrorCode.ERROR_UNKNOWN_ACHIEVEMENT,
                            entry = it,
                            message = msg,
                        )
                    }
                }

                AchievementLockedError.type.name -> {
                    val id = next.unknownAchievementError?.name
                    val msg = next.achievementLockedError?.message
                    findEntryById(id)?.let {
                        AchievementResult.AchievementFailure(
                            code = AchievementErrorCode.ERROR_ARCHIVED_ACHIEVEMENT,
                            entry = it,
                            message = msg,
                        )
                    }
                }

                else -> null
            }
            result?.let { acc.add(it) }
            acc
        }
    }

    private fun findEntryById(id: String?) =
        achievements.find { it.name == id }

    private fun List<AchievementEntry>.toErrorResults(
        code: AchievementErrorCode,
        traceId: String? = null,
    ): ArrayList<AchievementResult> = fold(ArrayList()) { acc, entry ->
        acc.add(
            element = AchievementResult.AchievementFailure(
                code = code,
                entry = entry,
                nfgTraceId = traceId,
            ),
        )
        acc
    }
}
