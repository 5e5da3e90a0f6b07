package com.netflix.mediaclient.ui.menu.discoverylanding

/** Where the discovery page's loading stands. */
enum class LoadingState {
    INITIAL,
    LOADING,
    IDLE,
    ERROR,
}
