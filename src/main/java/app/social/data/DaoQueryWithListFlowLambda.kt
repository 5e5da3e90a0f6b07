package app.social.data

import com.netflix.games.social.db.FenbeNoEntry
import com.netflix.games.social.db.observeSocialPlayers
import kotlinx.coroutines.flow.Flow

/** Observes the players stored under the given key, restricted by the given connection type. */
internal class DaoQueryWithListFlowLambda(
    private val key: String,
    private val filter: ConnectionType2
) {
    /**
     * Key and filter are fixed at construction, so each instance always observes the same query.
     */
    suspend operator fun invoke(dao: SocialDao): Flow<List<FenbeNoEntry>> {
        return observeSocialPlayers(dao, key, filter)
    }
}
