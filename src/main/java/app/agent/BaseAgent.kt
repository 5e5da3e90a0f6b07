/*
 * Base class for agents that start asynchronously and report their status through updateStatus.
 * start2 may run only once. It records the host and launches the subclass's initialize on the
 * scope's context. If initialize fails, start2 logs the failure, leaves a breadcrumb, sends an
 * ErrorOccurred event and passes AppGlobals.D to updateStatus. updateStatus stores the status,
 * posts it to the host on the main dispatcher, and drains the waiting ready listeners.
 * Dependencies are kept as a map from name to flag. addDependencyResolved sets a flag to true, and
 * areAllDependenciesResolved reports whether every flag is set.
 */
package app.agent

import android.content.Context
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import com.unity3d.player.UnityPlayerActivity
import crashreport.CrashReporterHolder
import crashreport.NoOpCrashReporter
import app.net.NetworkAgent
import status.AppGlobals
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Intrinsics
import org.json.JSONException

abstract class BaseAgent(
  val clientContext: PlatformClientContext,
  private val dependencies: List<String>,
  override val coroutineContext: CoroutineContext
) : Agent, CoroutineScope{
  /**
   * Read once at construction. packageName below is derived from it, so this must be declared
   * first.
   */
  @JvmField val context: Context = clientContext.d()

  val packageName: String = context.packageName

  @JvmField var manager: AgentManager? = null
  /**
   * Waiting listeners. updateStatus notifies and clears them while holding this list's own
   * monitor.
   */
  internal val readyListeners = ArrayList<AgentReadyListener>()

  /**
   * Casts the untyped list to List<String> without a check and runs the scope on
   * Dispatchers.Default.
   */
  constructor(clientContext: PlatformClientContext, dependencies: List<*>) : this(
    clientContext,
    dependencies as List<String>,
    Dispatchers.Default
  )

  override fun getDependencies() = dependencies

  @Throws(JSONException::class)
  protected abstract fun initialize()


  /**
   * A null status counts as not ready. Otherwise the result is whatever status.d() returns.
   */
  @Synchronized override fun isReady(): Boolean {
    return status?.d() == true
  }

  /**
   * Like isReady, but tests status.c(). A null status gives false.
   */
  @Synchronized fun isStatusSuccess() : Boolean {
    return status?.c() == true
  }
  private val breadcrumbLogger = CrashReporterHolder.getCrashReporter()

  /**
   * Null and the agent's own name, compared ignoring case, are never dependencies. Any other name
   * needs an exact, case-sensitive match in the list. For example, with dependencies ["Net"],
   * "Net" gives true and "net" gives false.
   */
  fun isDependency(dependency: String?) : Boolean {
    if (dependency == null) {
      return false
    }
    if (dependency.equals(agentName, ignoreCase = true)) {
      return false
    }
    for (d in dependencies) {
      if (dependency == d) {
        return true
      }
    }
    return false
  }
  @Synchronized fun updateStatus(newStatus: Status) {
    this.status = newStatus
    // Milliseconds since the start coroutine set startedAt. If that coroutine has not run yet,
    // startedAt is 0 and this is the raw current time.
    val elapsed = System.currentTimeMillis() - startedAt

    // A negative numeric code on newStatus.a() is logged as an error under two tags, before the
    // general status line.
    if (newStatus.a().a < 0) {
      var errorMessage = StringDecoder.decode(UnityPlayerActivity.adjustValue("3F2F09212D1E4D3907701C27161929272D3022387537233D25227C")) + this.agentName + StringDecoder.decode(UnityPlayerActivity.adjustValue("556E1339290E183E55"))+newStatus.a().name

      com.netflix.mediaclient.Log.c(logTag, errorMessage)

      var errorTag = StringDecoder.decode(UnityPlayerActivity.adjustValue("17283F0327351D0E1A3106212D083029332D3D2F"))
      var errorDescription = StringDecoder.decode(UnityPlayerActivity.adjustValue("37212F1D725A01280926100B0D082122222B2D3037"))
      Log.a(errorTag, errorDescription)
    }
    var message = this.agentName + StringDecoder.decode(UnityPlayerActivity.adjustValue("59070E243C390220183C103D1A4D253433362A1E3A322165")) + newStatus.a().a + StringDecoder.decode(UnityPlayerActivity.adjustValue("593A0F222347")) + elapsed
    Log.a(logTag, message)
    // The host callback is posted to the main dispatcher, so it runs after this method returns,
    // not inline.
    this.host?.let { host ->
      launch(Dispatchers.Main) {
        host.onResult(this@BaseAgent, newStatus)
      }
    }

    synchronized(readyListeners) {
      val iterator = readyListeners.iterator()
      while (iterator.hasNext()) {
        val listener = iterator.next()
        // The status is checked again for each listener. Ready listeners get AgentReadyDispatcher
        // and isStatusSuccess listeners get AgentFailureDispatcher. Any other status throws
        // IllegalArgumentException from inside the loop, before the list is cleared.
        if (isReady()) {

          launch(Dispatchers.Main) {
            AgentReadyDispatcher(
              listener,
              this@BaseAgent
            ).invoke(this)
          }
        } else if (isStatusSuccess()) {
          launch(Dispatchers.Main) {
            AgentFailureDispatcher(
              listener
            ).invoke(this)
          }
        } else {
          throw IllegalArgumentException(StringDecoder.decode(UnityPlayerActivity.adjustValue("3020162C2413096D1B24143D1A4C")))
        }
      }
      // Clearing happens only after every listener has been dispatched, so one status update
      // reaches each queued listener once.
      readyListeners.clear()
    }
  }


  override fun isInitCalled(): Boolean = initCalled
  /**
   * Set by start2, which refuses to run when it is already true.
   */
  var initCalled = false
  var status: Status? = null
  /**
   * Written inside the start coroutine just before initialize runs.
   */
  var startedAt = 0L
  /**
   * While this is null, updateStatus skips the host callback.
   */
  var host: AgentListener? = null
  /**
   * With no dependencies it returns true at once. Otherwise it logs every entry and returns false
   * at the first false flag. For example, dependencies [A, B] with only A resolved give states
   * [true, false], so it returns false.
   */
  @Synchronized fun areAllDependenciesResolved(): Boolean {
    if (dependencies.isEmpty()) {
     Log.a(
        logTag,
        StringDecoder.decode(UnityPlayerActivity.adjustValue("183C050C2416292818351B2D1A03232F242A0A382639282E2E326661602C3C7F1119332B262E200636172413"))
      )
      return true
    } else {


        var logMessage = StringDecoder.decode(UnityPlayerActivity.adjustValue("183C050C2416292818351B2D1A03232F242A0A382639282E2E32666160"))

      Log.a(logTag, logMessage + dependencies.size + StringDecoder.decode(UnityPlayerActivity.adjustValue("592A053D2D14092806331C2C0C4D253E282A2C7D")) + dependencyStates.size + StringDecoder.decode(UnityPlayerActivity.adjustValue("59280F3F68")) + this.agentName + StringDecoder.decode(UnityPlayerActivity.adjustValue("556E082C3B120E220C3555")) + this.hashCode())

      for ((key, value) in dependencyStates.entries) {

        var resolutionInfo = StringDecoder.decode(UnityPlayerActivity.adjustValue("183C050C2416292818351B2D1A03232F242A0A382639282E2E326661606212381012376E")) + agentName + StringDecoder.decode(UnityPlayerActivity.adjustValue("436E0428381F03290D3E1630454D")) + key + StringDecoder.decode(UnityPlayerActivity.adjustValue("556E0923210E042C04390F2C1B5760")) + value
        Log.a(logTag, resolutionInfo)
      }
      val dependencyStates2 = dependencyStates
      // The flags are copied into a list before they are checked.
      val states = ArrayList<Boolean>()
      for (entry in dependencyStates2.entries) {
        states.add(entry.value)
      }
      for (state in states) {
        if (!state) {
            var pendingMessage = StringDecoder.decode(UnityPlayerActivity.adjustValue("183C050C2416292818351B2D1A03232F242A0A382639282E2E32666160243C2D55")) + this.agentName + StringDecoder.decode(UnityPlayerActivity.adjustValue("592801213B1F"))
          Log.a(logTag, pendingMessage)
          return false
        }
      }
        var successMessage = StringDecoder.decode(UnityPlayerActivity.adjustValue("183C050C2416292818351B2D1A03232F242A0A382639282E2E32666160243C2D55")) + this.agentName + StringDecoder.decode(UnityPlayerActivity.adjustValue("593A12382D"))
      Log.a(logTag, successMessage)
      return true
    }
  }

  /**
   * Any name that isDependency rejects throws IllegalArgumentException. Marking the same
   * dependency twice just sets true again. Returns whether every dependency is now resolved.
   */
  @Synchronized override fun addDependencyResolved(dependency: String) : Boolean {
    if (!isDependency(dependency)) {
      val errorMsg = dependency + StringDecoder.decode(UnityPlayerActivity.adjustValue("5927136D2615196D0C35052C11092528222078323376373D39203538256232381012377468")) + this.agentName
      throw IllegalArgumentException(errorMsg.toString())
    }
    dependencyStates[dependency] = true
    return areAllDependenciesResolved()
  }

  /**
   * Initialized in declaration order from the constructor parameter, so it is ready before any
   * method runs. Every dependency starts false, and duplicate names collapse into one key.
   */
  private val dependencyStates = dependencies.associateWithTo(mutableMapOf()) { false }


  fun getContext() = context
  override fun setManager(manager: AgentManager) {
    this.manager = manager
  }
  /**
   * Throws UninitializedPropertyAccessException until setManager has been called.
   */
  open fun getManager(): AgentManager {
    val manager = this.manager
    if (manager == null) {
      Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(UnityPlayerActivity.adjustValue("182905233C28083D07231C3D101F39")))
    }
    return manager!!
  }

  open val graphQLRepository: GraphQLRepository get() {
    // The manager must be an AgentManager2, or this throws ClassCastException. A NetworkAgent must
    // also be registered, or this throws IllegalStateException. The lookup runs on every access.
    val networkAgent = (getManager() as AgentManager2).findAgent(NetworkAgent::class.java) as NetworkAgent?
    var networkErrorMessage= StringDecoder.decode(UnityPlayerActivity.adjustValue("372B143A2708066D093710270B4D2E29357931333C222D39273F263E24"))
    if (networkAgent==null){
        throw IllegalStateException(networkErrorMessage)
    }
    return networkAgent.graphQLRepository
  }
  /**
   * A second call throws IllegalStateException. The host is stored before the launch, so
   * updateStatus can reach it from the coroutine.
   */
  @Synchronized override fun start2(host: AgentListener) {
    var logMessage = StringDecoder.decode(UnityPlayerActivity.adjustValue("2B2B11382D09196D1C3F552011043466203E3D33216C64")) + this.agentName
    Log.a(logTag, logMessage)

    if (this.initCalled) {
        var errorMessage = this.agentName + StringDecoder.decode(UnityPlayerActivity.adjustValue("59270E243C5A0C211A35142D064D23272D353D3974"))
      throw IllegalStateException(errorMessage)
    }
    this.initCalled = true
    this.host = host
    // Runs on the constructor's coroutine context. The catch takes any Throwable, including
    // cancellation.
    launch {
      Log.a(logTag, startPrefix + agentName)
      this@BaseAgent.startedAt = System.currentTimeMillis()
      try {
        this@BaseAgent.initialize()
      } catch (t: Throwable) {
        var message = errorPrefix + this@BaseAgent.agentName
        (breadcrumbLogger as NoOpCrashReporter).leaveBreadcrumb(message + errorSeparator + t.message)
        Log.a(drmMessageTag, drmTag)

        Log.a(logTag, t, message)

        val error = AppGlobals.D
        Logger.logEvent(ErrorOccurred(null, ErrorType.drm, ErrorDetails(message, error.a.name, null, Log.a(t), null), 
            NetflixPlatformProvider.getGamePlaySessionId()))
        // The failure path always reports the fixed AppGlobals.D status, which reaches the host
        // and the waiting listeners.
        updateStatus(error)
      }
    }
  }


    /**
     * A ready agent notifies the listener on main. An agent whose status passes isStatusSuccess
     * gets the failure notifier on main. Any other agent hands the listener to
     * RegisterReadyListener on Dispatchers.Default.
     */
    override fun addListener(listener: AgentReadyListener) {
        if (isReady()) {
            launch(Dispatchers.Main) {
                AgentReadyNotifier(
                    listener,
                    this@BaseAgent
                ).invoke(this)
            }
        } else {
            if (!isStatusSuccess()) {
                launch(Dispatchers.Default) {
                    RegisterReadyListener(
                        this@BaseAgent,
                        listener
                    ).invoke(this)
                }
            } else {
                launch(Dispatchers.Main) {
                    AgentFailureNotifier(listener).invoke(this)
                }
            }
        }
    }


  /**
   * Fixed at true for every agent. It is not open, so subclasses cannot change it.
   */
  val isMandatory: Boolean = true

  /**
   * The companion's init block assigns these strings when the class is initialized, which happens
   * before any instance reads the lateinit properties.
   */
  companion object {
    private lateinit var errorSeparator : String
    private lateinit var startPrefix : String
    private lateinit var logTag : String
    private lateinit var drmMessageTag : String
    private lateinit var drmTag : String
    private lateinit var errorPrefix:String
    /**
     * With true, it recurses once with false and then assigns again. The init block passes false,
     * so each property is assigned once.
     */
    private fun initStrings(z: Boolean) {
      if (z) {
        initStrings(!z)
      }
      drmTag = StringDecoder.decode(UnityPlayerActivity.adjustValue("37212F1D725A01220F1814271B01252204213B3825222D3725"))
      drmMessageTag = StringDecoder.decode(UnityPlayerActivity.adjustValue("17283F0327351D0E1A3106212D083029332D3D2F"))
      errorPrefix = StringDecoder.decode(UnityPlayerActivity.adjustValue("3F2F09212D1E4D3907701C27161929272D3022387537233D25227C"))
      logTag = StringDecoder.decode(UnityPlayerActivity.adjustValue("17283F2C2F1F0339"))
      startPrefix = StringDecoder.decode(UnityPlayerActivity.adjustValue("30200939211B012412391B2E5F0C27232F2D627D"))
      errorSeparator = StringDecoder.decode(UnityPlayerActivity.adjustValue("556E34253A151A2C0A3C1074"))
    }
    init {
      initStrings(false)
    }
  }
}
