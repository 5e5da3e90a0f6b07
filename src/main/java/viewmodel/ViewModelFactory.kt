package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.brimemex.BrimeMexView
import app.social2.SocialBridgeController

/** Makes BrimeMexViewActivity's view model on its web view. */
internal class ViewModelFactory(private val webView: BrimeMexView) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SocialBridgeController(webView) as T
}
