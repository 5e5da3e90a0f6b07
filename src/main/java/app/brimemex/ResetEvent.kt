package app.brimemex

import com.unity3d.player.UnityPlayerActivity

internal data object ResetEvent : ViewState() {
    override fun toString(): String {
        return UnityPlayerActivity.adjustValue("291F390E29000A00")
    }
}
