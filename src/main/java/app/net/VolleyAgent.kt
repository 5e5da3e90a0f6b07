/*
 * Owns a Volley RequestQueue and prepares each request before adding it. initialize optionally
 * sets a bandwidth cap and builds the GraphQL repository. It then registers readyListener with the
 * license agent, starts the queue with delivery on the main thread, and reports OK. It must run
 * before enqueueRequest, because requestQueue stays null until then. enqueueRequest sorts requests
 * by type. MSL requests are parked until the license agent is ready, then given its session and
 * credentials. HTTPS requests get a retry policy and the shared httpStack.
 */
package app.net

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.netflix.android.volley.DefaultRetryPolicy
import com.netflix.android.volley.ExecutorDelivery
import com.netflix.android.volley.RequestQueue
import com.netflix.android.volley.toolbox.BasicNetwork
import com.netflix.android.volley.toolbox.ControlledInputStream
import com.netflix.android.volley.toolbox.NoCache
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.msl.volley.MSLVolleyRequest
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.webclient.volley.HttpsVolleyRequest
import com.netflix.mediaclient.servicemgr.NetflixDataRequest
import com.netflix.mediaclient.util.StringPrefs
import com.netflix.mediaclient.util.StringUtil2
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import com.netflix.nfgsdk.internal.graphql.impl.request.NetflixApolloMslVolleyRequest
import app.agent.AgentManager2
import app.agent.BaseAgent
import app.http.MslHurlStack
import app.telemetry.LoggingAgent
import codes.CacheRegistry
import drm.deviceid.EndpointConfig
import drm.deviceid.RequestContext
import drm.license.MslLicenseAgent
import drm.license.NamedAgent
import status.AppGlobals
import connection.ConfigContext
import config.NetworkSettings
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.TimeUnit

class VolleyAgent(clientContext: PlatformClientContext, list: List<Class<*>>,
                       val repositoryFactory: (RequestContext, VolleyAgent) -> GraphQLRepository, val config: ConfigContext)
  : BaseAgent(clientContext, list), NetworkAgent
{

  // Per-request timeout in milliseconds. The HTTPS path passes it to DefaultRetryPolicy.
  val timeoutMs = 10000

  val httpStack = RequestContext(clientContext)
  var repository: GraphQLRepository? = null

  // Holds requests parked while the license agent is not ready. The list is synchronized because
  // PendingFlushListener flushes or clears it from that agent's callbacks.
  val pendingRequests: MutableList<MSLVolleyRequest<*>> = Collections.synchronizedList(ArrayList<MSLVolleyRequest<*>>())

  private val agentName: String = "NetworkAgent"
  override fun getAgentName(): String = agentName
  val readyListener = PendingFlushListener(this)

  // Throws until initialize has assigned repository.
  override val graphQLRepository: GraphQLRepository
    get() = repository ?: throw IllegalStateException(NetworkHooks.decode(""))

  // Dereferenced with !! in enqueueRequest, so queuing before initialize throws.
  var requestQueue: RequestQueue? = null

  override fun initialize() {

    Log.debug(NetworkHooks.decode(""), NetworkHooks.decode(""))

		// Throttling is set up only when the device's build fingerprint differs from the decoded
		// value.
		if(!TextUtils.equals(NetworkHooks.decode(""), Build.FINGERPRINT)) {
      Log.debug(NetworkHooks.decode(""), NetworkHooks.decode(""))
			BasicNetwork.throttleEnabled = true
      val strId = StringPrefs.getInt(clientContext.getContext(), NetworkHooks.decode(""), 0)
      // The stored int selects a CacheRegistry entry, and that entry's bitrate sets the cap. A
      // bitrate of -1 disables the limit.
      val id = CacheRegistry.lookup(CacheRegistry.fromValue(strId).key).bitrate
      Log.debug(NetworkHooks.decode(""), NetworkHooks.decode("") + id)
      if (id != -1L) {
        // bits to bytes per second, then the share for a 25 ms slice
        ControlledInputStream.maxBytesPerSecond = id / 8L
        // For example, a bitrate of 8000000 gives 1000000 bytes per second, and 1000000 * 25 /
        // 1000 = 25000 bytes per tick.
        ControlledInputStream.maxBytesPerTick = ControlledInputStream.maxBytesPerSecond * 25 / TimeUnit.SECONDS.toMillis(1L)
      } else {
        ControlledInputStream.maxBytesPerSecond = -1L
      }
		}

    // The repository is built first, from the shared httpStack and this agent. Next, readyListener
    // is added to the license agent so parked requests can be replayed.
    repository = repositoryFactory(httpStack, this)
    
    ((manager as AgentManager2).findAgent(NamedAgent::class.java)!! as BaseAgent).addListener(readyListener)

    Log.debug(NetworkHooks.decode(""), NetworkHooks.decode(""))

    val network = NetworkHooks(
        clientContext.getContext(), MslHurlStack(clientContext.getContext(), config))
    val q = config.context

    // No cache, the NetworkHooks network over MslHurlStack, and responses posted to the main
    // looper.
    val queue = RequestQueue(
            NoCache(), network,
            ExecutorDelivery(Handler(Looper.getMainLooper())), NetworkSettings())
      queue.start()
    requestQueue = queue

    Log.debug(NetworkHooks.decode(""), NetworkHooks.decode(""))

    // Reported last, after the queue is running.
    updateStatus(AppGlobals.OK)
  }

  // Synchronized on the agent, so one request's setup and its add to the queue do not interleave
  // with another call. It returns false for null, parked or rejected requests, and true once a
  // request is queued.
  @Synchronized
  fun enqueueRequest(request: NetflixDataRequest?): Boolean {
    if (request == null) {
      Log.warn(NetworkHooks.decode(""), NetworkHooks.decode(""))
      return false
    } 
    else if (request is MSLVolleyRequest<*>) {
      var request = request
      val namedAgent = (manager as AgentManager2).findAgent(NamedAgent::class.java)!! as NamedAgent
      // When the license agent is not ready, the request is parked and false is returned;
      // readyListener replays it later.
      if (!(namedAgent as BaseAgent).isReady())
      {
        Log.warn(NetworkHooks.decode(""), NetworkHooks.decode(""))
        pendingRequests.add(request)
        return false
      }

      Log.debug(NetworkHooks.decode(""), NetworkHooks.decode("") + requestNames.resolveRequestName(request) + NetworkHooks.decode(""))
      val isGraphQlRequest = request is NetflixApolloMslVolleyRequest
      // Only GraphQL requests carry this string param. Any failure while reading it counts as
      // absent.
      val auth = try {
        if (isGraphQlRequest) {
          (request as? NetflixApolloMslVolleyRequest)!!.getParams()[NetworkHooks.decode("")] as? String} else {null}
      } catch (e: Exception){ null }
      // When the param is present and the license agent has no cached key for it, the request is
      // dropped: it returns false and is not parked.
      if(!auth.isNullOrEmpty()){
        if(!(namedAgent as MslLicenseAgent).hasCachedKey(auth)){
          return false
        }
      }
      (namedAgent as MslLicenseAgent).run{
        // If assigning the session throws, the rest of this setup block is skipped, but the
        // request is still added to the queue below.
        try {request.mslContext = session}
        catch (e: Throwable){
          Log.logException(NetworkHooks.decode(""), e, NetworkHooks.decode(""),*arrayOf<Any>())
          return@run
        }
        mslAgent
        request.store = (manager as AgentManager2).findAgent(NetworkAgent::class.java)!! as NetworkAgent
        request.prepare()
        request.config = configAgent
        request.userAgent = userAgent
        request.errorHandler = this
        request.endpointConfig = endpointConfig
        request.finishSetup()
        request.handler = mainHandler
        val networkTimeout = ((manager as AgentManager2).findAgent(NetworkAgent::class.java)!! as VolleyAgent).timeoutMs
        val json = NetworkHooks.decode("")
        if (isGraphQlRequest) {
          try {
            val payload = (request as NetflixApolloMslVolleyRequest).getParams()
            val accountID = payload[NetworkHooks.decode("")] as String?
            Log.debug(NetworkHooks.decode(""), json + accountID)
            // A non-empty account id gets that account's credential registry. The param is then
            // cut to its first five characters, so "abcdefgh" becomes "abcde"; shorter ids stay
            // whole.
            if(!StringUtil2.isEmpty(accountID)) {
              request.credentialRegistry = userAgent.getMSLUserCredentialRegistry(accountID)
              payload[NetworkHooks.decode("")]= accountID!!.substring(0, Math.min(accountID.length, 5))
            }
          }catch(e: Exception){
            Log.error(NetworkHooks.decode(""), NetworkHooks.decode(""))
          }
        }
        // Requests without an account-specific registry fall back to the default one.
        if (request.credentialRegistry == null) {
          request.credentialRegistry = userAgent.getMSLUserCredentialRegistry()
        } else {
          Log.debug(NetworkHooks.decode(""), NetworkHooks.decode("") + agentName + NetworkHooks.decode("") + request.credentialRegistry)
        }
      }
      requestQueue!!.add(request)
    } else if (request is HttpsVolleyRequest<*>) {
      val request = request as HttpsVolleyRequest<*>
      Log.debug(NetworkHooks.decode(""), NetworkHooks.decode("") + requestNames.resolveRequestName(request) + NetworkHooks.decode(""))
      // These lookups may return null, and any null is assigned to the request as it is.
      val mslAgent = (manager as AgentManager2).findAgent(EndpointConfig::class.java) as EndpointConfig?
      val configAgent = (manager as AgentManager2).findAgent(LoggingAgent::class.java) as LoggingAgent?
      val userAgent = (manager as AgentManager2).findAgent(UserAgent::class.java) as UserAgent?

      val q = timeoutMs
      Log.debug(NetworkHooks.decode(""), NetworkHooks.decode("") + q + NetworkHooks.decode(""))
      var T = q
      // A non-positive timeout falls back to 2500, so with timeoutMs at 10000 the policy is given
      // 10000.
      if (q <= 0) {
        T = 2500
      }
      request.retryPolicy = (DefaultRetryPolicy(T, 1F))
      request.endpointConfig = mslAgent
      request.loggingAgent = configAgent
      request.userAgent = userAgent
      request.setRequestContext(httpStack)
      requestQueue!!.add(request)
    } else {
      // Any other request type is rejected with an exception that names its class.
      throw IllegalStateException(NetworkHooks.decode("") + request.javaClass.simpleName)
    }
    return true
  }

  companion object {
    /**
     * One shared, stateless RequestNames serves every instance.
     */
    val requestNames = RequestNames()
  }

}
