package com.netflix.mediaclient.ui

/** What a Netflix activity hands back to the UI flow that started it when it finishes. */
sealed class NetflixActivityResult {
    /** The flow is over: the user left the screen. */
    object EndUiFlow : NetflixActivityResult()
}
