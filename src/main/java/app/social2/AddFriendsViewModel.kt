package app.social2

import androidx.lifecycle.viewModelScope
import app.ralsania.ErrorState
import app.ralsania.FenbeNoLoadingResult
import app.ralsania.IdleState
import app.ralsania.LoadingState2
import app.ralsania.SuccessState
import app.search.SearchGameHandle
import app.section.ui.SectionData
import app.section.ui.SectionType
import app.social.model.SuggestedFriendItem
import app.social3.SocialUi
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialRepo
import com.netflix.mediaclient.ui.common.compose.UiEvent
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The add-friends screen's view model (AddFriendsScreen): the players the server recommends, and the search of a
 * player by game handle ([searchLoadingResult]: the player found, or the error); inviting a player goes through
 * [BaseFriendsViewModel]. The first commit's screen names it but it has no source: written from it.
 */
class AddFriendsViewModel(
    override val socialRepo: SocialRepo,
    appView: AppView,
    socialUiCl: SocialUi,
) : BaseFriendsViewModel(socialRepo, appView, socialUiCl) {

    val suggestedSection: Flow<SectionData?> =
        SortingFlow(socialRepo.observeSuggestions()).map { players ->
            SectionData(SectionType.SuggestedFriend, "Suggested Friends", items = players.map(::SuggestedFriendItem).toImmutableList())
        }

    val searchLoadingResult = MutableStateFlow<FenbeNoLoadingResult>(IdleState)

    override fun onUiEvent(event: UiEvent) {
        if (event is SearchGameHandle) search(event.handle) else super.onUiEvent(event)
    }

    private fun search(handle: String) {
        searchLoadingResult.value = LoadingState2
        viewModelScope.launch {
            val result = socialRepo.findPlayerByHandle(handle.trim())
            val player = result.data
            searchLoadingResult.value = if (player != null) SuccessState(player) else ErrorState(result.error!!)
        }
    }

    override suspend fun loadSocialData() =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO, FriendsLoadAction(this))

    init {
        refresh()
    }
}
