package app.social

import app.social.data.SocialDatabase2Impl
import com.netflix.games.social.db.FenbeNoEntry
import kotlinx.coroutines.CoroutineScope

class PlayerEntryDatabaseJob(
    private val action: suspend (SocialDatabase2Impl, FenbeNoEntry) -> Unit,
    private val socialService: SocialRepository,
    private val entry: FenbeNoEntry,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        action(socialService.socialDatabase, entry)
    }
}
