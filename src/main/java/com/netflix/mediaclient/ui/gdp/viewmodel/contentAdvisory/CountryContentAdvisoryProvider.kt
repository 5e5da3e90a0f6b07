package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context

/**
 * The icons of one rating board: a drawable id, or null where the board has none.
 */
interface CountryContentAdvisoryProvider {
    fun getAdvisoryIconResource(context: Context, id: String): Int?

    fun getRatingIconResource(context: Context, ratingDetails: RatingDetails, small: Boolean): Int?
}
