package app.brimemex

import com.netflix.mediaclient.Log
import com.unity3d.player.UnityPlayerActivity

internal class BridgeHandler(
    private val owner: BrimeMexView,
) : AlertContent {
    override fun onRetry() {
        val tag = BrimeMexView.Companion.logTag
        Log.a(tag, UnityPlayerActivity.adjustValue("011E3A040C220B0C1700043B080B163500130A09"))
        owner.viewEvents.tryEmit(SocialViewEvent.Retry)
    }

    override fun onAlert(alertObject: AlertPayload) {
        val tag = BrimeMexView.Companion.logTag
        Log.a(tag, UnityPlayerActivity.adjustValue("1D1802162F0D0217064E")+ alertObject.toString() ?: UnityPlayerActivity.adjustValue("0005010D"))

        owner.viewEvents.tryEmit(AlertEvent(alertObject))
    }

    override fun onHide() {
        owner.viewEvents.tryEmit(ResetEvent)
    }
    override fun onDismiss() {
        owner.viewEvents.tryEmit(IdleEvent)
    }
    override fun openExternal(url: String, external: Boolean) {
        throw NotImplementedError(UnityPlayerActivity.adjustValue("2F1E4D0E1E04150406071F03410712470B1D1A50040C1E0D020817000408055441290A064E0908154E080A151E0B1D080F1A0403"))
    }
}
