package app.graphql2

/**
 * A game's subGame (read by [TitleSubtitleAdapter]): the link that opens the installed game, which the
 * discovery menu hands to the launch (DiscoveryViewModel reads universalLinkUri).
 */
data class LinkPreview(
    val universalLinkUri: String?,
)
