package app.brimemex

import com.netflix.mediaclient.Log
import com.unity3d.player.UnityPlayerActivity

internal class PlayerEventListener(
    private val owner: BrimeMexView,
) : ButtonDataAdapter {
    override fun onConnect() {
        val tag = BrimeMexView.Companion.logTag
        Log.a(tag, UnityPlayerActivity.adjustValue("19150F220208020B0622191E150B0F0217521D1114124E0E0932170C2208000A18473A0101130400023602072407151A231C080302173D040C151B124737372F3434"))
        owner.socialStatus.tryEmit(SocialBridgeStatus.READY)
    }

    override fun onFail() {
        val tag = BrimeMexView.Companion.logTag
        Log.a(tag, UnityPlayerActivity.adjustValue("19150F220208020B0622191E150B0F0217521D1114124E0E0932170C3301080B0F13301C1C150E0E1804150410021528131C0E15452D1D1F0E080F0D300010381908162C130E01150B2319001A141445373C222233"))
        owner.job?.cancel()
        owner.socialStatus.tryEmit(SocialBridgeStatus.ERROR)
    }

    override fun onClose() {
        val tag = BrimeMexView.Companion.logTag
        Log.a(tag, UnityPlayerActivity.adjustValue("19150F220208020B0622191E150B0F0217521D1114124E160207301C1909060B413520332A2932272133382C3C27244D3E1D0E040C130227080338080212301C1909060B321304061B034D332B20233C2D283F3F3E272F2E31"))
        owner.job?.cancel()
        owner.socialStatus.tryEmit(SocialBridgeStatus.READY_FOR_INIT)
    }
}
