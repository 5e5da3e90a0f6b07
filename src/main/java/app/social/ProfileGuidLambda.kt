package app.social

import app.social4.FriendsFetcher
import com.netflix.mediaclient.service.user.UserAgent
import zenvadex.slot.SharedInstances

// LoadPlayersUseCase is the friends list's loader, FriendsFetcher (its execute(profileGuid, context, database, holder)
// the first commit's FriendsFetcher.fetchFriendsLists of the sync, fetch() now); MyFriendsManager fetches one player
internal class ProfileGuidLambda(private val owner: SocialUiAgentImpl) {
    public suspend fun invoke() {
        // The fetcher and its request UUID are created on every invoke, even when the fetch below
        // is skipped.
        val refreshUseCase: FriendsFetcher = FriendsFetcher(this.owner.appContext, this.owner.userAgent, this.owner.socialDatabase, this.owner.graphQLRepositoryHolder, SharedInstances.instance.newRequestUuid())
        val userAgent: UserAgent? = this.owner.userAgent
        val currentProfileGuid: String? = if (userAgent != null) userAgent.getCurrentProfileGuid() else null
        // With no userAgent or no current profile, nothing is fetched.
        if (currentProfileGuid != null) {
            refreshUseCase.fetch()
        }
    }
}
