package achievements.sync

import app.achievements2.AchievementErrorCode
import app.achievements2.AchievementRules
import app.apollo.traceIdOf
import app.graphql.ListMutation
import app.graphql.ProfileData
import app.graphql.types.ArchivedAchievementError
import app.graphql.types.StringPair
import app.graphql.types.UnknownAchievementError
import app.graphql.types.UnlockAchievementSuccess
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
        val uid: String = profileId
            ?: return achievements.toErrorResults(
                code = AchievementErrorCode.ERROR_USER_PROFILE_NOT_SELECTED,
            )
        val mutation = ListMutation(
            achievements = achievements.map {
                StringPair(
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
            val dataList = response.data?.achievementUnlocks
            return dataList.toResults(response.traceIdOf())
        } catch (e: ApolloException) {
            val errCode = if (e is ApolloNetworkException) {
                AchievementErrorCode.ERROR_NETWORK
            } else {
                AchievementErrorCode.ERROR_INTERNAL
            }
            (logger as DefaultAchievementClient).logError(
                errorCode = errCode,
                desiredState = AchievementActionType.achievementUnlock,
                entityId = achievements.toString(),
                cause = e,
                uuid = requestUuid,
            )
            return achievements.toErrorResults(code = AchievementErrorCode.ERROR_INTERNAL)
        }
    }

    private fun List<ProfileData>?.toResults(traceId: String?): ArrayList<AchievementResult> {
        if (this.isNullOrEmpty()) {
            return achievements.toErrorResults(code = AchievementErrorCode.ERROR_UNAVAILABLE)
        }
        return fold(ArrayList()) { acc, next ->
            val result = when (next.typename) {
                UnlockAchievementSuccess.type.name -> {
                    val id = next.achievementUnlock?.achievementName
                    val data = next.achievementUnlock
                    val entry = findEntryById(id)
                    @Suppress("FoldInitializerAndIfToElvis")
                    if (data == null || entry == null) {
                        return@fold acc
                    }
                    if (entry.name != data.achievementName) {
                        (logger as DefaultAchievementClient).logError(
                            errorCode = AchievementErrorCode.ERROR_INTERNAL,
                            desiredState = AchievementActionType.achievementUnlock,
                            entityId = data.achievementName,
                            cause = IllegalStateException("mismatch ${entry.name} of ${data.achievementName} "),
                            uuid = requestUuid,
                        )
                        return@fold acc
                    }
                    AchievementResult.AchievementSuccess(
                        entry = entry.copy(
                            userNotifiedAt = AchievementRules.toTimeMillis(
                                data.unlockedAt.toString(),
                                AchievementActionType.achievementUnlock,
                                entry.name,
                                logger,
                            ),
                            state = AchievementState.UNLOCKED_NOTIFY_USER,
                        ),
                        nfgTraceId = traceId,
                    )
                }

                UnknownAchievementError.type.name -> {
                    val id = next.achievementMessage?.achievementName
                    val msg = next.achievementMessage?.message
                    findEntryById(id)?.let {
                        AchievementResult.AchievementFailure(
                            code = AchievementErrorCode.ERROR_UNKNOWN_ACHIEVEMENT,
                            entry = it,
                            message = msg,
                            nfgTraceId = traceId,
                        )
                    }
                }

                ArchivedAchievementError.type.name -> {
                    val id = next.achievementMessage?.achievementName
                    val msg = next.achievementMessage?.message
                    findEntryById(id)?.let {
                        AchievementResult.AchievementFailure(
                            code = AchievementErrorCode.ERROR_ARCHIVED_ACHIEVEMENT,
                            entry = it,
                            message = msg,
                            nfgTraceId = traceId,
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
    ): ArrayList<AchievementResult> = fold(ArrayList()) { acc, entry ->
        acc.add(
            element = AchievementResult.AchievementFailure(
                code = code,
                entry = entry,
            ),
        )
        acc
    }
}
