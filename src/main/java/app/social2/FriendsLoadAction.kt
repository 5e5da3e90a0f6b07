package app.social2

import kotlinx.coroutines.CoroutineScope

/**
 * A player-list screen's load: the current profile's social lists read again from the server into the social
 * database, which the screen's lists observe. The first commit's SocialFriendsViewModel names it but it has no source.
 */
internal class FriendsLoadAction(
    private val viewModel: BaseFriendsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.socialRepo.syncSocialData()
    }
}
