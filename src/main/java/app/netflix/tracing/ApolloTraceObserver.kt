package app.netflix.tracing

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.netflix.mediaclient.Log
import com.unity3d.player.UnityPlayerActivity.adjustValue
import k6.TraceObserver

/**
 * A class that observes Apollo traces.
 *
 * @param tracer The TraceTracker instance.
 */
class ApolloTraceObserver(val tracer: TraceTracker) : TraceObserver {

    constructor() : this(TraceTracker())

    /**
     * Called when a response is received from a call.
     *
     * @param apolloCall The ApolloCall instance.
     * @param apolloResponse The ApolloResponse instance.
     * @param customTraceId The custom trace ID.
     */
    override fun onResponse(
        apolloCall: ApolloCall<*>,
        apolloResponse: ApolloResponse<*>,
        customTraceId: String?
    ) {
        customTraceId?.let { traceId ->
            with(tracer) {
                // Recorded before finishTrace runs, which ignores traces that are already
                // finished.
                pendingTraces[traceId]?.record(adjustValue("1F05081317"))
            }
        }
        val operationName = apolloCall.operation.name()
        // Null when the response carries no error list.
        val customError = apolloResponse.errors?.joinToString(adjustValue("64"), transform = ::errorToString)
        val overallError = apolloResponse.hasErrors()
        // True when data is absent; finishTrace treats this as a failure, not a partial one.
        val partialResponse = apolloResponse.data == null
        // Only a response with no errors and with data counts as clean and passes no error text.
        if (overallError.not() && partialResponse.not()) {
            tracer.finishTrace(customTraceId, operationName, false, false, null)
        } else {
            tracer.finishTrace(customTraceId, operationName, overallError, partialResponse, customError)
            val sb = StringBuilder(adjustValue("29020C1106302B451D1E151F001A08080B484E"))
            sb.append(operationName)
            sb.append(adjustValue("4E180C054E0415171D1C034D0E1C4109101E025009001A0049"))
            Log.c(LOG_TAG.logTag, sb.toString() ?: adjustValue("0005010D"))
            // The builder is emptied and reused for each of the three log lines.
            sb.setLength(0)
            sb.append(adjustValue("647908131C0E1516484E"))
            sb.append(customError)
            Log.c(LOG_TAG.logTag, sb.toString() ?: adjustValue("0005010D"))
            sb.setLength(0)
            sb.append(adjustValue("647909001A005D45"))
            sb.append(apolloResponse.data)
            Log.c(LOG_TAG.logTag, sb.toString() ?: adjustValue("0005010D"))
        }
    }
    companion object {
        /**
         * Tag for the error log lines written by onResponse.
         */
        val LOG_TAG: NetworkTraceLogTag = NetworkTraceLogTag()
        /**
         * Converts an error to a string.
         *
         * @param error The error to convert.
         * @return The string representation of the error.
         */
        private fun errorToString(error: Error): CharSequence = error.message
    }
}
