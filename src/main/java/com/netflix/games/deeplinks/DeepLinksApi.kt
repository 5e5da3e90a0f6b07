package com.netflix.games.deeplinks

interface DeepLinksApi {
    fun handleDeepLink(deepLinkUrl: String?, processedByGame: Boolean)
}
