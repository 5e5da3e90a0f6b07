package app.graphql

/**
 * An NGPPlayer as the social operations read it: id, handle, icon, presence, the relationship to the current
 * player and whether the current player blocked them.
 */
data class SocialPlayerData(
  val id: String,
  val handle: String?,
  val avatarUrl: String?,
  val presenceStatus: String?,
  val presenceActiveAt: String?,
  val presenceAppTitle: String?,
  val presenceGameId: Int?,
  val relationshipStatus: String?,
  val blockStatus: String?,
  val blockUpdatedAt: String?,
) {
  companion object {
    fun from(player: Map<String, Any?>): SocialPlayerData {
      val presence = player["presence"]?.map()
      val app = presence?.get("app")?.map()
      return SocialPlayerData(
        id = (player["id"] ?: player["playerId"]) as String,
        handle = player["publicIdentity"]?.map()?.get("handle")?.map()?.get("fullHandle") as String?,
        avatarUrl = player["profileIcon"]?.map()?.get("url") as String?,
        presenceStatus = presence?.get("status") as String?,
        presenceActiveAt = presence?.get("activeAt") as String?,
        presenceAppTitle = (app?.get("game")?.map()?.get("title") ?: app?.get("title")) as String?,
        presenceGameId = (app?.get("game")?.map()?.get("gameId") as Number?)?.toInt(),
        relationshipStatus = player["relationship"]?.map()?.get("status") as String?,
        blockStatus = player["block"]?.map()?.get("status") as String?,
        blockUpdatedAt = player["block"]?.map()?.get("updatedAt") as String?,
      )
    }
  }
}

@Suppress("UNCHECKED_CAST")
internal fun Any?.map(): Map<String, Any?> = this as Map<String, Any?>

internal fun Any?.list(): List<Any?> = this as List<Any?>
