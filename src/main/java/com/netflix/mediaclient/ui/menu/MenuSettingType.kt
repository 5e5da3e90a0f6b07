package com.netflix.mediaclient.ui.menu

/** Which screen the Netflix menu opens on: the discovery home or its profile gate, before or after play. */
enum class MenuSettingType {
    DISCOVERY_HOME_PRE_PLAY,
    DISCOVERY_HOME_POST_PLAY,
    DISCOVERY_PROFILE_GATE_PRE_PLAY,
}
