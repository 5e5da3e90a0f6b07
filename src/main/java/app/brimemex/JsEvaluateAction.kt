package app.brimemex

import com.netflix.mediaclient.Log
import com.unity3d.player.UnityPlayerActivity

internal class JsEvaluateAction(
    private val owner: BrimeMexView,
) {
    suspend fun run() {
        val tag = BrimeMexView.Companion.logTag
        Log.a(tag, UnityPlayerActivity.adjustValue("0915192601230606193D131F081E155D4505071E090E194F1000102C020405090449161D0D190C0D40060827130D1B4548"))
        owner.evaluateJavascript(UnityPlayerActivity.adjustValue("1919030501164912170C321F080A06024B0101130400024F000A300F13064947"), null)
    }
}
