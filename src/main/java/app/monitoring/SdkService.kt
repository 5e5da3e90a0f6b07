package app.monitoring

import android.content.Context
import app.netflix.tracing.ApolloTraceObserver
import app.ui.lifecycle.RepoProvider
import app.ui.lifecycle.SdkPublishConfig
import com.netflix.mediaclient.service.NetflixPlatform
import kotlin.random.Random

/**
 * The SDK's performance monitoring for this session, made by PlatformServiceHolder once the SDK configuration says
 * which kinds to sample. Network performance: when this session is in its sample, the trace observer that
 * app.apollo2.ApolloClientFactory adds to the Apollo client.
 */
class SdkService(val context: Context, val platform: NetflixPlatform, val config: SdkPublishConfig) : RepoProvider {
    val traceObserver: ApolloTraceObserver? =
        if (Random.nextInt(100) < config.networkPerfTrackingSamplePercentage) ApolloTraceObserver() else null
}
