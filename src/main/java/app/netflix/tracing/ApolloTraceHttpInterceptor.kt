/*
 * Records the pending trace named by a request header at three points around the network call:
 * before it, after it with a JSON payload carrying the trace id, and once more under a separate
 * label. Each step looks the trace up again in the tracker's pendingTraces map, which
 * TraceTracker.generateTraceId fills.
 */
package app.netflix.tracing

import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import com.unity3d.player.UnityPlayerActivity.adjustValue
import k6.TraceObserver
import org.json.JSONObject

class ApolloTraceHttpInterceptor(observer: ApolloTraceObserver) : HttpInterceptor {
  val observer: TraceObserver = observer

  override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse {
    val interceptorName = adjustValue("0015191601130C22171A")
    // Without this header, traceId is null and the request passes through with nothing recorded.
    val traceId = request.headers.firstOrNull {
      it.name == adjustValue("365D23041A070B0C0A40041F000D0809025C0D1C43141D041524111A19020F2705")
    }?.value

    // The cast succeeds because the constructor only accepts an ApolloTraceObserver.
    val apolloObserver = observer as ApolloTraceObserver
    with(apolloObserver) {
      traceId?.let { tracer.pendingTraces[it] }?.record(interceptorName)
    }
    val response = chain.proceed(request)

    traceId?.also {
      with(apolloObserver) {
        val event = tracer.pendingTraces[it]
        event?.record(
          interceptorName,
          apolloData = JSONObject().apply {
            put(adjustValue("1C151C140B12133A1B0A"), it)
          }
        )
      }
    }
    traceId?.also {
      with(apolloObserver) {
        tracer.pendingTraces[it]?.record(adjustValue("1E111F120B33021602011E1E04"))
      }
    }
    return response
  }
  companion object {
    val LOG_TAG: ApolloTraceLogTag = ApolloTraceLogTag()
  }
}
