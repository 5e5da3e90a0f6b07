package com.netflix.mediaclient.ui.menu

/** Which screen the Netflix menu opens on: the discovery home or its profile gate, before or after play, or the menu. */
enum class MenuSettingType {
    DISCOVERY_HOME_PRE_PLAY,
    DISCOVERY_HOME_POST_PLAY,
    DISCOVERY_PROFILE_GATE_PRE_PLAY,

    // Guess (its name was lost): the discovery menu's compose body logs the types it doesn't show, so there are
    // others; this one is the menu of MenuSettingsViewModel (Menu2Screen: profile, friends, achievements, settings).
    MENU_SETTINGS;

    // Guess: the paths' values were lost in the rewrite; the games home page (PinotGamesSdkHomePage) is asked for the
    // screen the menu opens on, named as the type is.
    /** The path of the games home page that the discovery screen of this type shows. */
    fun getPath(): String = name.lowercase().replace('_', '-')
}
