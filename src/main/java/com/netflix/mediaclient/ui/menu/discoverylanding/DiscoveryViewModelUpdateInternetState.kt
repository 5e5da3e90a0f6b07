package com.netflix.mediaclient.ui.menu.discoverylanding

import android.content.Context
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.InternetState
import com.netflix.mediaclient.util.ConnectivityUtils
import kotlinx.coroutines.flow.update

internal suspend fun DiscoveryViewModel.updateInternetState(context: Context) {
  if (ConnectivityUtils.isConnected(context)) {
    // If we got back online and discoveryViewState hasn't had initialization or
    // is in an error state without data, then retry fetching the game page.
    if (
      discoveryViewState.value.pageLoadingState == LoadingState.INITIAL ||
      (discoveryViewState.value.pageLoadingState == LoadingState.ERROR &&
        discoveryViewState.value.data == null)
    ) {
      fetchGamePage()
    }
    _internetState.update { InternetState.ONLINE }
  } else {
    // Offline: report OFFLINE only when no data has been loaded yet.
    _internetState.update {
      if (discoveryViewState.value.data == null) {
        InternetState.OFFLINE
      } else {
        InternetState.ONLINE
      }
    }
  }
}
