package app.session2

import android.content.Context
import app.agent.BaseAgent
import app.graphql.GameSummary
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.nfgsdk.internal.PlatformClientContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The config agent ("nf_config_agent"; also called ServiceAgent, ConfigurationAgent): when it starts it fetches the
 * SDK configuration into [lazyStore], follows the user's logins and profile changes to fetch it again, and fetches the
 * game's info and release status, which give the status it starts with.
 */
class CloudAgent(context: PlatformClientContext, list: List<*>) : BaseAgent(context, list), ServiceAgent {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    var userAgent: UserAgent? = null
    var statusListener: UserStatusListener? = null
    var cachedAccount: GameSummary? = null

    /** The game's info: the one fetched at the start, else fetched now (null when the server can't tell). */
    suspend fun getAccountOrFetch(): GameSummary? = cachedAccount ?: FetchSessionCoroutine(this).execute()
    val lazyStore: Lazy<SettingsStore> = lazy { SettingsStore(getContext()) }

    override fun getAgentName(): String = "ConfigurationAgent"

    override fun initialize() {
        launch { LoginCoroutine(this@CloudAgent).execute() }
    }

    companion object {
        private const val logTag = "nf_config_agent"

        /** The context that the SDK configuration request is made with. */
        @JvmStatic
        fun setManager(agent: CloudAgent): Context = agent.getContext()

        /** The configuration fetched on [source] is in the store. */
        @JvmStatic
        fun applyAction(agent: CloudAgent, source: SessionKey) {
            Log.a(logTag, "SDK Config applied, source: " + source.value + ", " + agent.lazyStore.value.settings.featureConfig)
        }

        /** Fetches the game's release status, which is the agent's start status, and the game's info. */
        @JvmStatic
        suspend fun fetchAccountInfo(agent: CloudAgent): Status {
            val status = FetchGraphqlCoroutine(agent).execute() as Status
            FetchSessionCoroutine(agent).execute()
            return status
        }
    }
}
