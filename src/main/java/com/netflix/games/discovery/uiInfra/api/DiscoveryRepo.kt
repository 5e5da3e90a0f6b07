package com.netflix.games.discovery.uiInfra.api

import com.netflix.games.discovery.network.DiscoveryPageResult

/** The games discovery pages' data (DiscoveryRepositoryImpl): the Pinot menu page of the current profile. */
interface DiscoveryRepo {
    suspend fun getPage(): DiscoveryPageResult
}
