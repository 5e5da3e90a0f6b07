package com.netflix.nfgsdk.internal.playeridentity

import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import identity.autohandle.fetch.FetchHandleResult

/** The player's auto-generated handles: suggestions fetched (or prefetched) from the server, and the handle set. */
interface AutoHandleAgent {
    fun onSetHandleResult(result: SetHandleRequest.Result)

    fun suggestHandleTooltipShown()

    suspend fun usePrefetchedSuggestedHandle(): FetchHandleResult

    suspend fun fetchSuggestedHandle(): FetchHandleResult
}
