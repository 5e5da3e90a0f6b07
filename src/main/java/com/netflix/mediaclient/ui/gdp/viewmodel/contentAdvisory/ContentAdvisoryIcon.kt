package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

/** One reason of a rating (its text and the board's icon id). */
data class ContentAdvisoryIcon(
    val text: String,
    val iconId: String,
)
