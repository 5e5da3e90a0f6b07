package app.social2

import app.section.ui.SectionData
import app.section.ui.SectionType
import app.social.model.InviteItem
import app.social.model.MyFriendItem
import app.social3.SocialUi
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialRepo
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The friends list's view model (FriendsListScreen): the invitations the player received and the player's friends,
 * online ones first, from the social database; the rows' actions and the add-friends button through
 * [BaseFriendsViewModel]. The first commit's screen names it but it has no source: written from it.
 */
class FriendsListViewModel(
    override val socialRepo: SocialRepo,
    appView: AppView,
    socialUiCl: SocialUi,
) : BaseFriendsViewModel(socialRepo, appView, socialUiCl) {

    val friendSections: Flow<List<SectionData>> =
        combine(SortingFlow(socialRepo.observeFeed()), SortingFlow(socialRepo.observeStatus())) { invites, friends ->
            listOf(
                SectionData(SectionType.Invite, "Friend Requests", items = invites.map(::InviteItem).toImmutableList()),
                SectionData(SectionType.MyFriend, "Friends", items = friends.map(::MyFriendItem).toImmutableList()),
            )
        }

    override suspend fun loadSocialData() =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO, FriendsLoadAction(this))

    init {
        refresh()
    }
}
