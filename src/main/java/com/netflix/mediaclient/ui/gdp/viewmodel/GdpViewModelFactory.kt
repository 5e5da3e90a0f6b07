/*
 * Builds GdpViewModel instances for the lifecycle provider, passing the repository, game id and
 * metadata UUID through unchanged and creating a fresh random sharedUUID on each create call.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel

import androidx.lifecycle.ViewModel
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import java.util.UUID

class GdpViewModelFactory(
     val discoveryRepo: DiscoveryRepo,
     val gameId: Int,
     val sharedMetadataUUID: String?,
) :
     androidx.lifecycle.ViewModelProvider.Factory {
     override fun <T : ViewModel> create(modelClass: Class<T>): T {
          // Handles GdpViewModel or any supertype it is assignable to; every other requested class
          // throws IllegalArgumentException.
          if (modelClass.isAssignableFrom(GdpViewModel::class.java)) {
               val repo = discoveryRepo
               val gameId = this.gameId
               val sharedMetadataUUID = this.sharedMetadataUUID

               @Suppress("UNCHECKED_CAST")
               return GdpViewModel(
                    discoveryRepo = repo,
                    gameId = gameId,
                    sharedMetadataUUID = sharedMetadataUUID,
                    sharedUUID = UUID.randomUUID().toString()
               ) as T
          }
          throw IllegalArgumentException(GdpViewModel.decode(""))
     }
}
