package app.listen

import android.os.Handler
import android.os.Looper
import app.agent.AgentManager
import app.agent.AgentManager2
import app.agent.BaseAgent
import app.base.ConnectionStatus
import app.base.Header2
import app.base.NrtsAgentApi
import app.base.ServiceProvider
import app.gamesession.socket.GameSessionService
import app.gamesession.socket.GameSocketClient
import com.netflix.cl.Logger
import org.json.JSONObject
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.PlatformClientContext
import drm.license.MslLicenseAgent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import status.AppGlobals

/**
 * The NRTS (push) agent, "NrtsAgent": the push socket (GameSocketClient, authenticated for the signed-in user through
 * the MSL agent) and its session manager, whose event batch carries the subscriptions and events it is handed
 * ([register], [send]) and which hands the pushes on to the subscriptions' scopes and its listener. It starts after
 * the user and MSL agents; the socket opens once a user is signed in.
 */
class NrtsAgent(context: PlatformClientContext) :
    BaseAgent(context, listOf(USER_AGENT_NAME, MSL_AGENT_NAME)), NrtsAgentApi, GameSessionService {

    val sessionManager: Lazy<SessionManager> = lazy {
        SessionManager(WebSocketSender(this), EmptyMarker(true, 1000L, false, false), this)
    }

    override var client: GameSocketClient? = null
        private set

    val connection = Connection()

    /** The socket's state as the subscribers see it (up once the server authenticated it). */
    inner class Connection {
        val connectionStatus: Flow<ConnectionStatus>
            get() = sessionManager.value.commandsView.filterIsInstance()
    }

    override fun initialize() {
        val agents = manager as AgentManager2
        val userAgent = agents.getAgent(USER_AGENT_NAME) as UserAgent
        val mslAgent = agents.getAgent(MSL_AGENT_NAME) as MslLicenseAgent
        val socket = GameSocketClient(context, Handler(Looper.getMainLooper()), mslAgent.mslAgent.getEsn(), userAgent,
            mslAgent, agents.getActivityTracker(), sessionManager.value.transport, coroutineContext)
        client = socket
        socket.register()
        // The CL events (the game's own and the SDK's) go in the event batch, with their plain values
        Logger.eventSink = { type, json -> send(Header2(type, CanonicalJson(plainValues(json)))) }
        if (userAgent.isUserLoggedIn()) {
            socket.requestConnect(START, false)
        }
        updateStatus(AppGlobals.OK)
    }

    /** Subscribes to [header]'s topic: its pushes come on the flow it returns. */
    fun register(header: Header2): Flow<ServiceProvider> {
        val manager = sessionManager.value
        val events = MutableSharedFlow<ServiceProvider>(extraBufferCapacity = 16)
        manager.pending[header.hashCode()] = SessionScope(header, events, Job())
        launch { StateChangeHandler(manager, header, true).run() }
        return events
    }

    /** Sends [header] (an event's name and data) in the event batch; it goes again after a reconnect until removed. */
    fun send(header: Header2) {
        val manager = sessionManager.value
        launch { StateChangeHandler(manager, header, true).run() }
    }

    fun getAgentManager(): AgentManager? = manager

    /** The string, number and boolean values of [json] (the batch's events carry no others). */
    private fun plainValues(json: JSONObject): JSONObject {
        val plain = JSONObject()
        for (key in json.keys()) {
            val value = json.get(key)
            if (value is String || value is Number || value is Boolean) plain.put(key, value)
        }
        return plain
    }

    override fun getAgentName(): String = AGENT_NAME

    companion object {
        const val AGENT_NAME = "NrtsAgent"
        private const val USER_AGENT_NAME = "UserAgent"
        private const val MSL_AGENT_NAME = "MslAgent"
        private const val START = "agent start"
    }
}
