package com.netflix.mediaclient.ui.menu

/** Which screen the Netflix menu opens on: the discovery home or its profile gate, before or after play. */
enum class MenuSettingType {
    DISCOVERY_HOME_PRE_PLAY,
    DISCOVERY_HOME_POST_PLAY,
    DISCOVERY_PROFILE_GATE_PRE_PLAY;

    // Guess: the paths' values were lost in the rewrite; the games home page (PinotGamesSdkHomePage) is asked for the
    // screen the menu opens on, named as the type is.
    /** The path of the games home page that the discovery screen of this type shows. */
    fun getPath(): String = name.lowercase().replace('_', '-')
}
