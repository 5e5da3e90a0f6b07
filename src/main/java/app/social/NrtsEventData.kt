/*
 * Immutable record of one event: topic, target player, acting player and update time.
 */
package app.social

data class NrtsEventData(
		val targetTopic: String,
		val targetPlayerId: String,
		val playerId: String,
		val updatedAt: Long,
)
