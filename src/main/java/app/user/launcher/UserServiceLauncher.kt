/*
 * Launches the user service: it logs once when constructed and again when started, then asks the
 * connection from its base class to handle the auth status.
 */
package app.user.launcher

import app.agent.AgentManager
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.unity3d.player.UnityPlayerActivity

internal class UserServiceLauncher(
    manager: AgentManager
) : ServiceLauncherBase(manager) {
    companion object {}

    /**
     * Runs on construction, before start is called.
     */
    init {
        Log.a(
            StringDecoder.decode(UnityPlayerActivity.adjustValue("0C09311D013F15290D2405280B333A3832313005370E0025292B3628082C2A")),
            StringDecoder.decode(UnityPlayerActivity.adjustValue("371C0B1A3C35133B0326053930133A1927003A0626234976"))
        )
    }

    /**
     * connection is cast to UserAgentImpl, so a connection of any other type makes start throw
     * ClassCastException before handleAuthStatus runs.
     */
    override fun start() {
        Log.a(
            StringDecoder.decode(UnityPlayerActivity.adjustValue("0C09311D013F15290D2405280B333A3832313005370E0025292B3628082C2A")),
            StringDecoder.decode(UnityPlayerActivity.adjustValue("2C004E180035010106244B1510767424350B2C4A2A225322213173203822232D374B0D357E4C040D0C550A1845050C1C0C7503034A172117080247303322571C0C2A260B60031C6C3731302920"))
        )
        (connection as UserAgentImpl).handleAuthStatus()
    }

}
