package app.social.data

import com.netflix.games.social.db.SocialDatabase
import kotlinx.coroutines.flow.FlowCollector

/** Emits the social DAO of the repository's database into the collector. */
internal class EmitSocialDaoLambda(
    private val repository: SocialRepository
) {
    suspend operator fun invoke(collector: FlowCollector<SocialDao>) {
        // The database comes from runOnIo first; each call emits exactly one DAO.
        val flags: SocialDatabase = repository.runOnIo()
        collector.emit(flags.getFenbeNoDao())
    }
}
