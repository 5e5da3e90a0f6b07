package app.user.launcher

import app.agent.AgentManager

/**
 * Starts the user's service at the user agent's set-up, in the way the device's state calls for (a new user, a user
 * whose MSL keys are cached, a device id without keys), and reports to [callback] (also read as [connection]).
 */
abstract class ServiceLauncherBase(val manager: AgentManager) {
    var callback: ServiceConnection? = null

    val connection: ServiceConnection?
        get() = callback

    abstract fun start()
}
