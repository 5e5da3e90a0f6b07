/*
 * The view model's friends flow takes the repository's blocked-player list, shares it, drops the
 * null start value, sorts it and maps it into a BlockedPlayer section. Data loading runs
 * FriendsLoadAction on the IO dispatcher, and refresh() is called once at construction, after
 * friends has been built.
 */
package app.social2

import androidx.lifecycle.viewModelScope
import app.social3.SocialUi
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialRepo
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn

class SocialFriendsViewModel(
    override val socialRepo: SocialRepo,
    appView: AppView,
    socialUiCl: SocialUi,
) : BaseFriendsViewModel(socialRepo, appView, socialUiCl) {

    val friends = FriendsFlow(
        upstream = SortingFlow(
            source = socialRepo.observeBlocked()
                .stateIn(
                    scope = viewModelScope,
                    started = SharingStarted.WhileSubscribed(5000),
                    initialValue = null
                )
                .filterNotNull()
        )
    )

    override suspend fun loadSocialData() =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO, FriendsLoadAction(this))

    init {
        refresh()
    }

    companion object {

    }
}
