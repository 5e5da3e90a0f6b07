/*
 * Records one achievement read, keyed by achievement name and an idempotency key.
 */
package app.graphql

data class AchievementMark(
  val achievementName: String,
  val idempotentKey: String,
  val readAt: Any
)
