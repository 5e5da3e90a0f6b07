package k6

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse

/** Told of each Apollo call's response, with the id of the performance trace the call carries (if any). */
interface TraceObserver {
    fun onResponse(apolloCall: ApolloCall<*>, apolloResponse: ApolloResponse<*>, customTraceId: String?)
}
