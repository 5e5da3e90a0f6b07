package app.graphql.types

/** The input of NgpPlayerPrivacyRemovePlayerBlock: the player to unblock. */
data class NameWrapper(val name: String) {
  override fun toString(): String = "NGPPlayerPrivacy_RemovePlayerBlockInput(playerId=$name)"
}
