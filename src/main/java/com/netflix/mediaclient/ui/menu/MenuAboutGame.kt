package com.netflix.mediaclient.ui.menu

/**
 * What the menu's "about" section shows and copies: the game's version and build, the SDK's version and the device's ESN.
 */
data class MenuAboutGame(
    val gameVersion: String,
    val gameBuildVersion: String,
    val sdkVersion: String,
    val esn: String? = null,
)

/** The about section that previews show. */
val fakeMenuABoutGame = MenuAboutGame("1.0.0", "100", "1.0.0", "NFANDROID-PREVIEW")

/** Hands [fakeMenuABoutGame] to a preview's live data. */
suspend fun androidx.lifecycle.LiveDataScope<MenuAboutGame>.getFakeMenuABoutGame() = emit(fakeMenuABoutGame)
