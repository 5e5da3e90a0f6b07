package app.social.data

import app.social5.StatusKey
import com.netflix.games.social.db.observeNotificationStatusKeys
import kotlinx.coroutines.flow.Flow

/** Observes the entries stored under the given key. */
internal class DaoQueryFlowLambda(
    private val key: String
) {
    /**
     * The operator invoke lets an instance be called like a function on the DAO.
     */
    suspend operator fun invoke(dao: SocialDao): Flow<List<StatusKey>> {
        return observeNotificationStatusKeys(dao, key)
    }
}
