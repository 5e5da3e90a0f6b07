package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

/** Whether the device is online; the discovery screens show the offline notice when it is not. */
enum class InternetState {
    ONLINE,
    OFFLINE,
}
