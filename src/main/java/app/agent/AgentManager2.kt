/*
 * Keeps the agents in a map keyed by name and exposes one ActivityTracker through several
 * accessors. Construction builds the map, creates the tracker, and creates the store API with this
 * manager passed in. It then creates a worker HandlerThread. Finally the init block starts that
 * thread and registers the tracker for activity lifecycle callbacks on the application.
 */
package app.agent

import com.netflix.mediaclient.service.Agent
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.unity3d.player.UnityPlayerActivity
import lifecycle.ActivityTracker
import services.PlatformServices
import android.app.Application
import android.os.HandlerThread

class AgentManager2(context: PlatformClientContext, agents: List<Agent>) : AgentManager, PlatformServices {
  /**
   * Agents that share an agentName collapse to one entry, and associateByTo keeps the last one in
   * list order.
   */
  private val agentsByName: MutableMap<String, Agent> = agents.associateByTo(mutableMapOf()) { it.agentName }
  val clientStore = ActivityTracker(context)

  /** The activity tracker, as the parts that wait for the foreground call it. */
  val foregroundObserver: ActivityTracker get() = clientStore

  val storeApi: NgpStoreApi = NgpStoreApi.createNgpStoreApi(context, this)

  companion object{

  }

  private val workerThread = HandlerThread(StringDecoder.decode(UnityPlayerActivity.adjustValue("1728012A2D1419")))

  override fun findAgent(agentClass: Class<*>): Agent? {
    // Returns the first value, in map iteration order, that is an instance of agentClass, or null
    // if none is. mutableMapOf keeps insertion order.
    return agentsByName.values.find { agentClass.isInstance(it) }
  }

  override fun getAgent(agentName: String): Agent? = agentsByName[agentName]

  fun getAgentsByName(): Map<String, Agent> = agentsByName


  fun getStore(): ActivityTracker {
    return this.clientStore
  }    fun getLifecycleCallbacks(): ActivityTracker {
    return this.clientStore
  }
  override fun getActivityTracker(): ActivityTracker {
    return this.clientStore
  }
  fun getWorkerThread(): HandlerThread {
    return this.workerThread
  }
  /**
   * Runs after every property initializer above, so workerThread and clientStore already exist
   * here. context.d() must be an Application, or the cast throws ClassCastException.
   */
  init {
    this.getWorkerThread().start()
    (context.d() as Application).registerActivityLifecycleCallbacks(this.getLifecycleCallbacks())
  }
}
