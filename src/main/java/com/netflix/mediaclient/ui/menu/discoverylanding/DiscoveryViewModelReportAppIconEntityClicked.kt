/*
 * Logs an app-icon click only when the entity has tracking info and
 * DecorationContent.withTrackingSource returns non-null. Box-art selection and page metadata are
 * then both logged with that sourced info.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding

import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import tracking.DecorationContent

internal suspend fun DiscoveryViewModel.reportAppIconEntityClicked(
  entityData: ServerElementEntityData.Trackable,
  trackingSource: String?,
  pageName: String
) {
  entityData.trackingInfo?.let { trackingInfo ->
    DecorationContent.withTrackingSource(trackingInfo, trackingSource)?.let { sourcedInfo ->
      discoveryCl.logBoxArtSelected(sourcedInfo)
      discoveryCl.logSharedMetadata(pageName, sourcedInfo)
    }
  }
}
