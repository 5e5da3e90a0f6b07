package launchers

import app.agent.AgentManager2
import app.user.launcher.ServiceLauncherBase
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgentImpl

/** The user of an earlier run has MSL keys cached on the device: the user agent goes on with them. */
class CachedKeyServiceLauncher(manager: AgentManager2) : ServiceLauncherBase(manager) {
    override fun start() {
        Log.d("nf_user_launcher", "start with the cached MSL keys")
        (connection as UserAgentImpl).handleAuthStatus()
    }
}
