/*
 * Creates a SocialViewModel from the stored repository and app view plus a new SocialRepository.
 */
package app.social2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.social.SocialRepoImpl
import app.social3.SocialRepository
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialRepo

class SocialViewModelFactory(
    socialRepo: SocialRepoImpl,
    val appView: AppView
) : ViewModelProvider.Factory {
    val socialRepo: SocialRepo = socialRepo

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A requested class that SocialViewModel cannot be assigned to throws here, so the
        // unchecked cast below holds.
        if (!modelClass.isAssignableFrom(SocialViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }

        return SocialViewModel(
            socialRepo, appView,
            SocialRepository()
        ) as T

    }
}
