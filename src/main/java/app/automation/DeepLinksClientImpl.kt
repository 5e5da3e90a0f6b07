package app.automation

import android.content.Intent
import android.net.Uri
import com.netflix.games.deeplinks.DeepLinksApi
import com.netflix.mediaclient.Log

/**
 * The deep-links API: the game hands on the URL it was opened with; it goes the way of a deep link intent, through
 * DeepLinkHandler, which adds the link (and the source that sent it) to the CL context.
 */
class DeepLinksClientImpl : DeepLinksApi {
    override fun handleDeepLink(deepLinkUrl: String?, processedByGame: Boolean) {
        Log.debug(TAG, "handleDeepLink(deepLinkUrl=$deepLinkUrl, processedByGame=$processedByGame)")
        if (deepLinkUrl == null) return
        DeepLinkHandler.handleDeepLink(Intent(Intent.ACTION_VIEW, Uri.parse(deepLinkUrl)))
    }

    private companion object {
        const val TAG = "nf_nfgSdk_deep_link"
    }
}
