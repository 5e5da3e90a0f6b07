package com.netflix.games.messaging.notifications

/** What happened to a push notification of the game. */
enum class NotificationEvent {
    RECEIVED,
    PRESENTED,
    ACKNOWLEDGED,
    DISMISSED,
    IGNORED,
    SCHEDULED,
}
