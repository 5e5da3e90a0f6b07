/*
 * Logs box-art selection with the raw tracking info, adding no tracking source or page metadata. A
 * null trackingInfo logs nothing.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding

import com.netflix.depp.impl.pinot.model.ServerElementEntityData

internal suspend fun DiscoveryViewModel.reportAppIconEntityClickedOnly(entityData: ServerElementEntityData.Trackable) {
  entityData.trackingInfo?.let { trackingInfo ->
    discoveryCl.logBoxArtSelected(trackingInfo)
  }
}
