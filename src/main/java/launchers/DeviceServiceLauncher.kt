package launchers

import app.agent.AgentManager2
import app.user.launcher.ServiceLauncherBase
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgentImpl

/** The device has the id of an earlier user but no MSL keys for it: the user agent starts without a signed-in user. */
class DeviceServiceLauncher(manager: AgentManager2, private val deviceId: String?) : ServiceLauncherBase(manager) {
    override fun start() {
        Log.d("nf_user_launcher", "start for device user %s without cached keys", deviceId)
        (connection as UserAgentImpl).handleAuthStatus()
    }
}
