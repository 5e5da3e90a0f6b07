package drm.license

import android.content.Context
import app.agent.AgentManager2
import app.agent.BaseAgent
import app.config.ComponentHolder
import app.config.ComponentInfo
import app.config.ComponentSource
import app.config.ComponentType
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.util.StringPrefs
import config.AppConfig
import drm.deviceid.WidevineSetupController

/**
 * The MSL configuration as the MSL context reads it (MslContextBase.config): the device agent that holds the ESN,
 * and the key of the MSL server (componentSource). Made by MslLicenseAgent.initialize from one of the platform's
 * agents, through which it finds the device agent.
 */
class MslAgentWrapper(services: Agent) : AppConfig {
    @JvmField
    val setupController: WidevineSetupController =
        ((services as BaseAgent).getManager() as AgentManager2).findAgent(WidevineSetupController::class.java) as WidevineSetupController

    /** The device agent, as the device-store sync calls it. */
    val controller: WidevineSetupController get() = setupController

    val context: Context get() = setupController.context

    @JvmField
    val componentSource = KeySource(context)

    /** The ESN the MSL session authenticates the device with. */
    override fun getIdentity(): String = setupController.session.esn

    fun getEsn(): String = getIdentity()

    /** What MSL error events carry as their details: where the MSL server's key came from. */
    fun getErrorContext(): String = componentSource.components.componentInfo.toString()

    /**
     * The MSL server's public key (Base64 X.509) and its kind. Its value in the build is a lost string; it is read
     * from the settings (prefs "nfxpref", [KEY_PREF] and [KIND_PREF], RSA unless told EC).
     */
    class KeySource(private val context: Context) {
        val components: ComponentHolder
            get() {
                val kind = if (StringPrefs.getString(context, KIND_PREF, null) == ComponentType.EC.name) ComponentType.EC else ComponentType.RSA
                return ComponentHolder(ComponentInfo(ComponentSource.SETTINGS, StringPrefs.getString(context, KEY_PREF, null), kind))
            }
    }

    companion object {
        const val KEY_PREF = "msl_server_key"
        const val KIND_PREF = "msl_server_key_kind"
    }
}
