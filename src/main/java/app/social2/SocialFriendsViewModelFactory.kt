/*
 * Creates a SocialFriendsViewModel from the stored repository and app view plus a new
 * SocialRepository.
 */
package app.social2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.social.SocialRepoImpl
import app.social3.SocialRepository
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialRepo

class SocialFriendsViewModelFactory(
    socialRepo: SocialRepoImpl,
    val appView: AppView
) : ViewModelProvider.Factory {
    val socialRepo: SocialRepo = socialRepo

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A requested class that SocialFriendsViewModel cannot be assigned to throws here, which
        // keeps the unchecked cast below valid.
        if (!modelClass.isAssignableFrom(SocialFriendsViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }

        return SocialFriendsViewModel(
            socialRepo, appView,
            SocialRepository()
        ) as T
    }
}
