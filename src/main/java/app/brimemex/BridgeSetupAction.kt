package app.brimemex

import app.social.SocialFactory
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.WebUrlUtils
import com.unity3d.player.UnityPlayerActivity
import fetch.FetchStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class BridgeSetupAction(
    private val owner: BrimeMexView,
) {
    suspend fun run() {
        val tag = BrimeMexView.Companion.logTag
        Log.a(tag, UnityPlayerActivity.adjustValue("1D1519141E3602072407151A"))

        if (owner.socialStatus.value == SocialBridgeStatus.READY) {
            Log.a(tag, UnityPlayerActivity.adjustValue("0C020405090447041E1C150C0517411500130A094D0E1C410E1652071E4D150604471500011308121D41080352021F0C05070F00"))
            return
        }

        if (owner.socialStatus.value == SocialBridgeStatus.LOADING) {
            Log.a(tag, UnityPlayerActivity.adjustValue("0C020405090447041E1C150C0517411500130A094D0E1C410E1652071E4D150604471500011308121D41080352021F0C05070F00"))
            return
        }

        owner.listener?.let { prev ->
            Log.a(tag, UnityPlayerActivity.adjustValue("0D1C080000141745021C151B0801141445101C1909060B41") + prev.toString() ?: UnityPlayerActivity.adjustValue("0005010D"))
            owner.removeJavascriptInterface("nfandroid")
            prev.removeConnectedListener(owner.jsBridge)
            prev.removeAlertHandler(owner.navigationHandler)
        }

        val bridge = ButtonData()

        Log.a(bridge.logTag, UnityPlayerActivity.adjustValue("03190A091A410F04040B500E0D0B000900164E051D410F0F03451D02144D031C080302174E051E080006470B1719500F1307050000523103020207000B32170C2604041923150C1609153E150F15121652203F2324"))

        owner.socialStatus.tryEmit(SocialBridgeStatus.NONE)
        owner.addJavascriptInterface(bridge, "nfandroid")
        owner.jsBridge.let { handler ->
            bridge.binder(handler)
            bridge.addAlertHandler(owner.navigationHandler)
        }
        Log.a(bridge.logTag, UnityPlayerActivity.adjustValue("00151A410C130E01150B50") + bridge.toString() ?: UnityPlayerActivity.adjustValue("0005010D"))

        owner.listener = bridge
        Log.a(tag, UnityPlayerActivity.adjustValue("1D1519141E3602072407151A410C130E01150B5004124E0F0811521C150C051741081752021F0C05070F00452D1D1F0E080F0D300010381908162C130E01150B2319001A1414453E213129282026"))

        owner.socialStatus.tryEmit(SocialBridgeStatus.LOADING)

        withContext(BrimeMexView.handlerFor(owner) + Dispatchers.IO) {
            Log.a(tag, UnityPlayerActivity.adjustValue("0D0208001A04261006013C0206070F330A190B1E"))
            val client = SocialFactory.buildSocialService()
            val result = client.createWebViewAutoLoginToken()

            if (result.status == FetchStatus.Ok) {
                Log.a(tag, UnityPlayerActivity.adjustValue("0D0208001A04261006013C0206070F330A190B1E4D411C0414101E1A50222A"))
                val loginCreds = result.token
                val loginUrl = WebUrlUtils.buildUrl(UnityPlayerActivity.adjustValue("060419111D5B484A160B06080D01114916060F17040F094F100010401E0815080D0E1D5C0D1F004E09000A000141070803180802125D5F5E5C4F5F"), loginCreds)

                withContext(BrimeMexView.handlerFor(owner) + Dispatchers.Main) {
                    Log.a(tag, UnityPlayerActivity.adjustValue("021F0C054E040A1506175038332241010A004E0708031808021252071E0415"))
                    owner.loadUrl(loginUrl)

                    owner.job?.cancel()

                    // give up on the page if the bridge has not reported back in time
                    owner.job = launch(Dispatchers.Default) {
                        delay(7_000)
                        Log.a(tag, UnityPlayerActivity.adjustValue("0C020405090447111B031502141A41031000071E0A411D041310024E2F1E0E0D080609250B123B080B1625171B0A1708321A001310014E24242C2B25382A273A"))
                        owner.socialStatus.tryEmit(SocialBridgeStatus.TIMED_OUT)
                        BrimeMexView.retryOrFail(owner)
                    }
                }
            } else {
                Log.a(tag, UnityPlayerActivity.adjustValue("0D0208001A04261006013C0206070F330A190B1E4D070F080B00164E2F1E0E0D080609250B123B080B1625171B0A1708321A001310014E353F332133"))
                owner.socialStatus.tryEmit(SocialBridgeStatus.ERROR)
                BrimeMexView.retryOrFail(owner)
            }

        }
    }
}
