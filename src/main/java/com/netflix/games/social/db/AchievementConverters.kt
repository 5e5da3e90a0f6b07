/*
 * Keeps a per-profile table of social players in sync with incoming presence, relationship and
 * notification-status updates, then raises friend and presence events for what changed. Each
 * update reads the stored entry, builds a copy with new fields, and passes the old and new entries
 * to saveAndNotify, which writes first and then lets dispatchChanges compare the two. Notification
 * states drive both sides: the update functions set unseen or seen states, and buildStatusKeys
 * turns only the unseen ones into status keys for one-shot or Flow readers.
 */
package com.netflix.games.social.db

import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.PresenceInfo
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.SocialEventHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.social5.NotificationType
import app.social5.StatusKey
import app.social.data.toFenbeNo
import app.social.data.ConnectionType
import app.social.data.ConnectionType2
import app.social.data.RelationshipResolver
import app.social.data.SocialDao
import app.social.data.nextRelationship

/** Merge presence data with existing entry. */
private fun mergePresence(
    dao: SocialDao,
    presence: FenbeNoEntry,
    entry: FenbeNoEntry?
): FenbeNoEntry {
    // The stored entry may be null for a player not yet saved; the resolver decides the
    // notification state from it and the incoming relationship, while every other field comes from
    // the incoming presence.
    val source = RelationshipResolver.resolve(entry, presence.relationship)
    return presence.copy(notificationState = source)
}

/** Save entry and, unless skipped, dispatch presence/relationship change events. */
suspend fun saveAndNotify(
    dao: SocialDao,
    entry: FenbeNoEntry,
    previous: FenbeNoEntry?,
    handler: SocialEventHandler,
    skipNotify: Boolean
) {
    // The write happens even when notifications are skipped, so an initial sync still fills the
    // table.
    dao.insertEntry(entry)

    if (skipNotify) return

    // The previous entry is passed so events fire only on real transitions; a null previous counts
    // as a player who was not a friend.
    dispatchChanges(dao, previous, entry, handler)
}

suspend fun updatePresence(
    dao: SocialDao,
    profileGuid: String,
    handle: String,
    status: PresenceStatus,
    statusTime: Long?,
    rank: Int?,
    handler: SocialEventHandler
): FenbeNoEntry? {
    // Returns null, with nothing written and no event raised, when the player is not stored.
    val existing = dao.queryPlayer(profileGuid, handle) ?: run {
        return null
    }

    // The update is applied only when the given rank equals the stored presenceAppId; a null rank
    // matches only a null stored value.
    if (rank != existing.presenceAppId) {
        return null
    }

    val updated = existing.copy(
        presence = status,
        presenceLatestTimestamp = statusTime ?: existing.presenceLatestTimestamp,
        presenceAppId = rank
    )

    saveAndNotify(dao, updated, existing, handler, false)
    return updated
}

suspend fun updateRelationship(
    dao: SocialDao,
    profileGuid: String,
    handle: String,
    relationship: ConnectionType2,
    handler: SocialEventHandler
): FenbeNoEntry? {
    val existing = dao.queryPlayer(profileGuid, handle) ?: return null
    val newRelationship = nextRelationship(existing.relationship, relationship)

    // Example: a stored REQUEST_SEEN entry moving to INVITE_RECEIVED stays REQUEST_SEEN, so a
    // request the user has already seen is not shown as new again; from NONE it becomes
    // REQUEST_UNSEEN.
    val connectionType = when (newRelationship) {
        ConnectionType2.INVITE_SENT, ConnectionType2.INVITE_RECEIVED -> {
            if (existing.notificationState == ConnectionType.REQUEST_UNSEEN || existing.notificationState == ConnectionType.REQUEST_SEEN) {
                existing.notificationState
            } else {
                ConnectionType.REQUEST_UNSEEN
            }
        }

        // Any change that ends in FRIEND marks the friendship unseen, even if the entry was
        // already a friend.
        ConnectionType2.FRIEND -> ConnectionType.FRIEND_UNSEEN
        else -> ConnectionType.NONE
    }

    val updated = existing.copy(relationship = newRelationship, notificationState = connectionType)
    saveAndNotify(dao, updated, existing, handler, false)
    return updated
}

suspend fun updateStatuses(
    dao: SocialDao,
    profileGuid: String,
    keys: List<StatusKey>,
    handler: SocialEventHandler
) {
    for (key in keys) {
        // Keys whose player is not stored are skipped without an error.
        val existing = dao.queryPlayer(profileGuid, key.key.id) ?: continue

        val connectionType = when (key.type) {
            NotificationType.FRIEND_REQUEST -> {
                // Seeing a request must not hide a pending friend-added notice, so FRIEND_UNSEEN
                // is left as it is.
                if (existing.notificationState == ConnectionType.FRIEND_UNSEEN) existing.notificationState else ConnectionType.REQUEST_SEEN
            }

            NotificationType.FRIEND_ADDED -> ConnectionType.FRIEND_SEEN
        }

        // Because buildStatusKeys only emits unseen states, entries marked seen here drop out of
        // later status-key results.
        val updated = existing.copy(notificationState = connectionType)
        saveAndNotify(dao, updated, existing, handler, false)
    }
}

suspend fun getNotificationStatusKeys(dao: SocialDao, profileGuid: String): List<StatusKey> {
    val entries = dao.getNotificationsInternal(profileGuid)
    return buildStatusKeys(dao, entries)
}

suspend fun syncPresence(
    dao: SocialDao,
    presence: FenbeNoEntry,
    handler: SocialEventHandler
) {
    val existing = dao.queryPlayer(presence.profileGuid, presence.ucid)
    val updated = mergePresence(dao, presence, existing)
    saveAndNotify(dao, updated, existing, handler, false)
}

suspend fun syncPresences(
    dao: SocialDao,
    profileGuid: String,
    presences: List<FenbeNoEntry>,
    handler: SocialEventHandler,
    relationship: ConnectionType2
) {
    // Checked before any write: when the table starts empty, every save in this call skips
    // notifications, so a first load raises no events.
    val isInitial = !dao.hasAnySocialPlayers()

    val relationshipValues = expandRelationships(dao, relationship)
    val allExisting = dao.queryPlayers(profileGuid, relationshipValues)

    if (presences.isNotEmpty()) {
        // If stored entries share a ucid, only the last one is kept as the previous entry.
        val existingMap = allExisting.associateBy { it.ucid }
        val activeHandles = presences.map { it.ucid }.toSet()

        for (presence in presences) {
            val existing = existingMap[presence.ucid]
            val updated = mergePresence(dao, presence, existing)
            saveAndNotify(dao, updated, existing, handler, isInitial)
        }

        // Stored players of this relationship who are absent from the incoming list are
        // disconnected and their notification state is cleared, with events raised as for any
        // other change.
        val droppedEntries = allExisting.filter { it.ucid !in activeHandles }
        for (existing in droppedEntries) {
            val cleared = existing.copy(relationship = nextRelationship(existing.relationship, ConnectionType2.NOT_CONNECTED), notificationState = ConnectionType.NONE)
            saveAndNotify(dao, cleared, existing, handler, isInitial)
        }
    } else {
        // An empty incoming list disconnects every stored player of this relationship.
        for (existing in allExisting) {
            val cleared = existing.copy(relationship = nextRelationship(existing.relationship, ConnectionType2.NOT_CONNECTED), notificationState = ConnectionType.NONE)
            saveAndNotify(dao, cleared, existing, handler, isInitial)
        }
    }
}

/**
 * Expand a relationship filter to the underlying relationship values.
 * A pending filter stood for both request states (it has no value of its own now); any other value stands for itself.
 */
private fun expandRelationships(dao: SocialDao, relationship: ConnectionType2): List<ConnectionType2> {
    return listOf(relationship)
}

/** Observe notification status keys as a Flow that re-emits when the database changes. */
fun observeNotificationStatusKeys(dao: SocialDao, profileGuid: String): Flow<List<StatusKey>> {
    // The mapping runs again on every emission, so readers always see keys built from the current
    // unseen states.
    return dao.getNotificationsInternalFlow(profileGuid).map { entries ->
        buildStatusKeys(dao, entries)
    }
}

/** Observe the players with the given relationship as a Flow that re-emits when the database changes. */
fun observeSocialPlayers(
    dao: SocialDao,
    profileGuid: String,
    relationshipStates: ConnectionType2
): Flow<List<FenbeNoEntry>> {
    return dao.getPlayersFlow(profileGuid, relationshipStates)
}

private fun dispatchChanges(
    dao: SocialDao,
    previous: FenbeNoEntry?,
    current: FenbeNoEntry,
    handler: SocialEventHandler
) {
    var shouldDispatch = true

    // Becoming a friend raises only onFriendAdded; the presence event for that change is
    // suppressed.
    if (previous?.relationship != ConnectionType2.FRIEND &&
        current.relationship == ConnectionType2.FRIEND
    ) {
        handler.onFriendAdded(Profile(current.ucid, current.handle))
        shouldDispatch = false
    }


    if (previous?.relationship == ConnectionType2.FRIEND &&
        current.relationship != ConnectionType2.FRIEND
    ) {
        // The removed event uses the previous entry's ids, since the current one may no longer be
        // a friend.
        handler.onFriendRemoved(Profile(previous.ucid, previous.handle))
        shouldDispatch = false
    }


    // Example: a friend going from offline to online with the relationship unchanged raises
    // onPresenceUpdated; a non-friend's presence change raises nothing.
    if (current.relationship == ConnectionType2.FRIEND &&
        shouldDispatch &&
        previous?.presence != current.presence
    ) {
        handler.onPresenceUpdated(PresenceInfo(current.handle, current.presence))
    }
}

private fun buildStatusKeys(
    dao: SocialDao,
    entries: List<FenbeNoEntry>
): List<StatusKey> {
    return entries.mapNotNull { entry ->
        val player = toFenbeNo(entry)
        // Only REQUEST_UNSEEN and FRIEND_UNSEEN produce a key; every other state, seen ones
        // included, is dropped from the result.
        val notificationType = when (entry.notificationState) {
            ConnectionType.REQUEST_UNSEEN -> NotificationType.FRIEND_REQUEST
            ConnectionType.FRIEND_UNSEEN -> NotificationType.FRIEND_ADDED
            else -> null
        } ?: return@mapNotNull null
        StatusKey(player, notificationType)
    }
}
