/*
 * Logs a box-art impression. entityData must be Trackable or the cast throws ClassCastException,
 * and a null trackingInfo logs nothing.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding

import com.netflix.depp.impl.pinot.model.ServerElementEntityData

internal suspend fun DiscoveryViewModel.reportEntityImpression(entityData: ServerElementEntityData) {
  (entityData as ServerElementEntityData.Trackable).trackingInfo?.let { trackingInfo ->
    discoveryCl.logBoxArtPresented(trackingInfo)
  }
}
