package app.brimemex

import com.unity3d.player.UnityPlayerActivity

internal data object IdleEvent : ViewState() {
    override fun toString(): String {
        return UnityPlayerActivity.adjustValue("2D1C02120B")
    }

}
