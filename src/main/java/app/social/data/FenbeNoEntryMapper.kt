/*
 * Converts a stored FenbeNoEntry into the FenbeNo model. Presence maps ONLINE to Available,
 * OFFLINE to Away, and anything else to NA; profileGuid and notificationState are dropped.
 */
package app.social.data

import app.social.model.AvailabilityStatus
import app.social.model.FenbeNo

import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.db.FenbeNoEntry

fun toFenbeNo(entity: FenbeNoEntry) =
  FenbeNo(
    entity.ucid, entity.handle, entity.avatarUrl,
    when (entity.presence) {
      PresenceStatus.ONLINE -> AvailabilityStatus.Available
      PresenceStatus.OFFLINE -> AvailabilityStatus.Away
      else -> AvailabilityStatus.NA
    }, entity.socialEvidences, entity.relationship, entity.presenceAppTitle, entity.presenceAppId, entity.playerBlockedTimestamp)
