/*
 * Prepares Widevine DRM for this agent. initialize stores the result of l0_2.a in drmAvailable and
 * permissionGranted and launches AchievementWorker. ensureProvisioned first fills deviceId from
 * the NGP device ID store through fetchDeviceIdToken, which suspends until DeviceIdStoreCallback
 * resumes it. It then calls setupDrm to build the identity kept in session. checkWidevineSupport
 * and setupDrm turn exceptions into AppGlobals statuses and pass them to errorReporter, while
 * openDrmSession reports through reportError.
 */
package drm.deviceid

import app.agent.AgentManager2
import app.agent.BaseAgent
import android.media.MediaDrm
import android.media.UnsupportedSchemeException
import android.os.SystemClock
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.deviceauth.esn.WidevineNotSupportedException
import com.netflix.mediaclient.service.deviceauth.esn.WidevinePluginBadStateException
import com.netflix.mediaclient.util.b0_2
import com.netflix.mediaclient.util.j0_2
import com.netflix.mediaclient.util.l0_2
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.unity3d.player.UnityPlayerActivity
import drm.device.DeviceIdentityProvider
import drm.device.EsnGenerator
import app.drm.StatusListener as DrmErrorHandler
import app.drm.ErrorReporter
import app.drm.MslClientManager
import app.drm.WidevineDeviceChecker
import app.session2.CloudAgent
import app.session2.ServiceAgent
import com.netflix.mediaclient.android.app.Status as AccessStatus
import status.AppGlobals
import drm.deviceid.DeviceIdStoreCallback.Companion.decodeString
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class WidevineSetupController(
    context: PlatformClientContext,
    bridges: List<*>,
    errorReporter: ErrorReporter,
    coroutineContext: CoroutineContext
) : BaseAgent(context, bridges), EndpointConfig {

    /**
     * Set in initialize from l0_2.a on the context; permissionGranted is copied from it straight
     * after.
     */
    @JvmField
    var drmAvailable: Boolean = false
    @JvmField
    var permissionGranted: Boolean = false
    /**
     * Holds the store token or null after fetchDeviceIdToken; ensureProvisioned skips the store
     * read only while this is non-null.
     */
    @JvmField
    var deviceId: String? = null
    /**
     * Assigned only when setupDrm succeeds, so reading it before any successful setupDrm throws
     * UninitializedPropertyAccessException.
     */
    lateinit var session: EsnGenerator

    /**
     * Always built from the ErrorReporter constructor argument, which is why the later casts to
     * ErrorReporter hold.
     */
    @JvmField
    val errorReporter: DrmErrorHandler = errorReporter

    override val coroutineContext: CoroutineContext = coroutineContext

    @JvmField
    val mediaDrmHelper: WidevineDeviceChecker

    init {
        b0_2.a()
        mediaDrmHelper = WidevineDeviceChecker()
        Log.c(
            decodeString(UnityPlayerActivity.adjustValue("")),
            decodeString(UnityPlayerActivity.adjustValue("")),
            decodeString(UnityPlayerActivity.adjustValue(""))
        )
    }

    /**
     * Resolved from the manager on first access, so manager must be an AgentManager2 by then;
     * Kotlin's default lazy is synchronized and computes the value once.
     */
    @JvmField
    val storeApi: Lazy<NgpStoreApi> = lazy { getNgpStoreApi(this) }

    private val agentName: String = "DeviceAgent"
    override fun getAgentName(): String = agentName

    /**
     * l0_2.a and l0_2.b receive the same decoded key. launch starts AchievementWorker in this
     * agent's coroutineContext, so initialize returns without waiting for it.
     */
    override fun initialize() {
        val key = UnityPlayerActivity.adjustValue("")
        drmAvailable = l0_2.a(context, decodeString(key))
        val message = decodeString(UnityPlayerActivity.adjustValue("")) + drmAvailable
        Log.a(decodeString(UnityPlayerActivity.adjustValue("")), message)
        permissionGranted = drmAvailable
        l0_2.b(context, decodeString(key))
        launch { AchievementWorker(this@WidevineSetupController) }
    }

    fun reportError(status: Status, message: String, exception: Throwable?) {
        Logger.logEvent(
            ErrorOccurred(
                null,
                ErrorType.drm,
                ErrorDetails(
                    status.a().name, status.a().a.toString(),
                    false, Log.a(exception),
                    arrayOf(message)
                ),
                null
            )
        )
    }

    /**
     * Suspends until a status arrives. The continuation goes to AchievementServiceImpl through
     * MslClientManager.initialize, so the normal result comes from there. An
     * UnsupportedSchemeException while starting resumes at once with sessionUnsupportedScheme, and
     * any other exception propagates to the caller.
     */
    suspend fun openDrmSession(): Status {
        val tagKey = UnityPlayerActivity.adjustValue("")
        return suspendCoroutine { continuation ->
            try {
                Log.a(
                    decodeString(tagKey),
                    decodeString(UnityPlayerActivity.adjustValue(""))
                )
                val startTime = System.currentTimeMillis()
                clientContext.d()
                MslClientManager.initialize(
                    (manager as AgentManager2).clientStore,
                    this,
                    errorReporter,
                    AchievementServiceImpl(startTime, continuation, this)
                )
            } catch (e: UnsupportedSchemeException) {
                val messageKey = UnityPlayerActivity.adjustValue("")
                Log.a(
                    decodeString(tagKey),
                    e,
                    decodeString(messageKey),
                    *emptyArray()
                )
                // The !! throws NullPointerException if this global is unset, before the
                // continuation is resumed.
                val status = AppGlobals.sessionUnsupportedScheme!!
                reportError(status, decodeString(messageKey), e)
                continuation.resume(status)
            }
        }
    }

    /**
     * Builds the DRM identity at the level from getSecurityLevel and maps the outcome to ok,
     * drmStateError or identityBuildFailed.
     */
    fun setupDrm(): AccessStatus {
        val tagKey = UnityPlayerActivity.adjustValue("")
        return try {
            val startTime = SystemClock.elapsedRealtime()

            session = DeviceIdentityProvider(clientContext.d(), getSecurityLevel(), mediaDrmHelper)
                .buildIdentity()
            Log.a(
                decodeString(tagKey),
                decodeString(UnityPlayerActivity.adjustValue("")),
                SystemClock.elapsedRealtime() - startTime
            )
            AppGlobals.ok
        } catch (e: MediaDrm.MediaDrmStateException) {
            Log.a(
                decodeString(tagKey),
                e,
                decodeString(UnityPlayerActivity.adjustValue("")),
                *emptyArray()
            )
            (errorReporter as ErrorReporter).logError(StatusCode.V, e)
            AppGlobals.drmStateError
        } catch (e: Throwable) {
            (errorReporter as ErrorReporter).logError(StatusCode.W, e)
            AppGlobals.identityBuildFailed
        }
    }

    /**
     * Checks run in order and the first that passes wins. For example, if j0_2.b is false and
     * j0_2.c is true the result is 5, even if later checks would also pass; 2 when none pass.
     */
    fun getSecurityLevel(): Int {
        val context = clientContext.d()
        return when {
            j0_2.b(context) -> 7
            j0_2.c(context) -> 5
            j0_2.d(context) -> 6
            j0_2.e(context) -> 8
            j0_2.f(context) -> 3
            else -> 2
        }
    }

    /**
     * Runs AchievementDefinition for at most 5000 ms, then suspends until DeviceIdStoreCallback
     * resumes with the token or null, which lands in deviceId.
     */
    suspend fun fetchDeviceIdToken() {
        val tagKey = UnityPlayerActivity.adjustValue("")
        Log.a(
            decodeString(tagKey),
            decodeString(UnityPlayerActivity.adjustValue(""))
        )
        // withTimeoutOrNull yields null on timeout, so a timed-out run shows as false in the
        // message; only a result equal to true shows as true.
        val attestationEnabled: Any? = withTimeoutOrNull(
            timeMillis = 5000L,
            block = { AchievementDefinition(this@WidevineSetupController) }
        )
        Log.a(
            decodeString(tagKey),
            decodeString(UnityPlayerActivity.adjustValue("")) + (attestationEnabled == true)
        )
        val startTime = System.currentTimeMillis()
        deviceId = suspendCoroutine<String?> { continuation ->
            storeApi.value.readDeviceIdStore(
                DeviceIdReadCallback(
                    DeviceIdStoreCallback(startTime, this, continuation)
                )
            )
        }
    }

    /**
     * Asks mediaDrmHelper to verify support and maps each failure type to its own status and
     * StatusCode; clauses are tried top to bottom, so the first matching type decides the result.
     */
    fun checkWidevineSupport(): AccessStatus {
        val messageKey = UnityPlayerActivity.adjustValue("")
        return try {
            val startTime = SystemClock.elapsedRealtime()
            mediaDrmHelper.verifySupport()
            Log.a(
                decodeString(""),
                decodeString(UnityPlayerActivity.adjustValue("")),
                SystemClock.elapsedRealtime() - startTime
            )
            AppGlobals.ok
        } catch (e: UnsupportedSchemeException) {
            Log.a(decodeString(""), e, decodeString(UnityPlayerActivity.adjustValue("")), *emptyArray())
            (errorReporter as ErrorReporter).logError(StatusCode.q1, e)
            AppGlobals.supportCheckUnsupportedScheme
        } catch (e: WidevineNotSupportedException) {
            // The Widevine-specific failures pass null to logError instead of the exception.
            Log.b(decodeString(""), decodeString(UnityPlayerActivity.adjustValue("")), e)
            (errorReporter as ErrorReporter).logError(StatusCode.f1, null)
            AppGlobals.widevineNotSupported
        } catch (e: WidevinePluginBadStateException) {
            Log.b(decodeString(""), decodeString(UnityPlayerActivity.adjustValue("")), e)
            (errorReporter as ErrorReporter).logError(StatusCode.j1, null)
            AppGlobals.widevinePluginBadState
        } catch (e: IllegalStateException) {
            Log.a(decodeString(""), e, decodeString(messageKey), *emptyArray())
            (errorReporter as ErrorReporter).logError(StatusCode.V, e)
            AppGlobals.drmStateError
        } catch (e: Throwable) {
            Log.a(decodeString(""), e, decodeString(messageKey), *emptyArray())
            (errorReporter as ErrorReporter).logError(StatusCode.W, e)
            AppGlobals.supportCheckFailed
        }
    }

    companion object {
        const val initialValue = 0

        @JvmStatic
        fun getNgpStoreApi(controller: WidevineSetupController): NgpStoreApi {
            return (controller.manager as AgentManager2).storeApi
        }

        /** Reads the device id token unless the service settings turn it off, then builds the DRM identity. */
        @JvmStatic
        suspend fun ensureProvisioned(controller: WidevineSetupController): AccessStatus {
            // Once deviceId is non-null, later calls go straight to setupDrm; a null result from
            // the store leaves it null, so the next call reads again.
            if (controller.deviceId == null) {
                val serviceAgent = (controller.manager as AgentManager2)
                    .findAgent(ServiceAgent::class.java)
                val storeSettings = if (serviceAgent == null) null
                    else (serviceAgent as CloudAgent).lazyStore.value.settings.current()
                // The read is skipped only when a ServiceAgent exists, its settings are present
                // and deviceIdTokenDisabled is exactly true; a null flag still reads.
                if (serviceAgent == null || storeSettings == null || storeSettings.deviceIdTokenDisabled != true) {
                    Log.d(
                        decodeString(UnityPlayerActivity.adjustValue("")),
                        controller.packageName + decodeString(UnityPlayerActivity.adjustValue(""))
                    )
                    controller.fetchDeviceIdToken()
                }
            }
            return controller.setupDrm()
        }
    }
}
