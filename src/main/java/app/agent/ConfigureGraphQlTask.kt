package app.agent

import app.apollo.CacheStore
import cache.DensityConfig
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.j0_2
import com.netflix.mediaclient.util.n_2
import com.netflix.mediaclient.util.w_2
import com.unity3d.player.UnityPlayerActivity
import kotlinx.coroutines.CoroutineScope

class ConfigureGraphQlTask (
    private val platformAgent: PlatformAgent,
    private val agent: UserAgent
) : suspend (CoroutineScope) -> Unit
{
    companion object
    {
        private var logTag = StringDecoder.decode(UnityPlayerActivity.adjustValue("092201392E151F203D241C250C"))
        private var logFormat = StringDecoder.decode(UnityPlayerActivity.adjustValue("1A210D3D3D0E08040531122C2D0833292D2C2C343A3807342A252F736962087A0621632A38237F48700D"))
    }

    override suspend fun invoke (scope: CoroutineScope)
    {
        val display = j0_2
        val holder = platformAgent.holder
        holder.userAgent = agent
        val ctx = agent.clientContext
        val loadingScreenDisplayMode = ctx.d()
        val density = n_2.a(loadingScreenDisplayMode)
        // Densities up to 240 use the first bucket, higher ones the second
        val bucket = if (density <= 240) w_2.a else w_2.b
        Log.a(logTag, logFormat, bucket, density)
        val config = DensityConfig(bucket)
        val clientContext = agent.clientContext
        val cacheContext = clientContext.d()
        val cacheStore = CacheStore(config, cacheContext)
        val apolloContext = holder.graphQlSession
        val graphQLRepository = agent.graphQLRepository
        apolloContext.repository = graphQLRepository
        apolloContext.sessionState = cacheStore
    }
}
