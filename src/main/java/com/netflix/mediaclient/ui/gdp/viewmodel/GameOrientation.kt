package com.netflix.mediaclient.ui.gdp.viewmodel

/** The orientation a game plays in; the details page lays out its billboard to match. */
enum class GameOrientation {
    PORTRAIT,
    LANDSCAPE,
}
