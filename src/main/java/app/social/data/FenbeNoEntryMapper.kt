package app.social.data

import app.social.model.AvailabilityStatus
import app.social.model.FenbeNo

import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.db.FenbeNoEntry

fun toFenbeNo(entity: FenbeNoEntry) =
  FenbeNo(
    entity.playerId, entity.displayName, entity.avatarUrl,
    when (entity.presenceStatus) {
      PresenceStatus.ONLINE -> AvailabilityStatus.Available
      PresenceStatus.OFFLINE -> AvailabilityStatus.Away
      else -> AvailabilityStatus.NA
    }, entity.items, entity.relationship, entity.appName, entity.appId, entity.lastUpdated)
