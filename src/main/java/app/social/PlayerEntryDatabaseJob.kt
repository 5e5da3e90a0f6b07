/*
 * Binds a suspend repository action to one FenbeNoEntry; invoking the job, with any scope, runs
 * that action on the social service's database and that entry.
 */
package app.social

import app.social.data.SocialRepository
import com.netflix.games.social.db.FenbeNoEntry
import kotlinx.coroutines.CoroutineScope

class PlayerEntryDatabaseJob(
    private val action: suspend (SocialRepository, FenbeNoEntry) -> Unit,
    private val socialService: SocialUiAgentImpl,
    private val entry: FenbeNoEntry,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        action(socialService.socialDatabase, entry)
    }
}
