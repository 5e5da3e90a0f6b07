package app.social.data

import app.social.model.FenbeNo
import com.netflix.games.social.db.FenbeNoQueries
import kotlinx.coroutines.flow.Flow

/** Observes the players stored under the given key, restricted by the given connection type. */
internal class DaoQueryWithListFlowLambda(
    private val key: String,
    private val filter: ConnectionType2
) {
    suspend operator fun invoke(dao: SocialDao): Flow<List<FenbeNo>> {
        return FenbeNoQueries.observeByKeyAndFilter(dao as FenbeNoDaoImpl, key, filter)
    }
}
