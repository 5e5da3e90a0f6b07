package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

/**
 * What a rating board's icon is chosen by: the maturity level and the certification value.
 */
interface RatingDetails {
    val ratingLevel: String?
    val ratingValue: String?
}
