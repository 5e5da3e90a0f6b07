package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context

/**
 * Picks the icon provider of a rating board; a board without icons gets none.
 */
object ContentAdvisoryProvider {
    private val noIcons = object : CountryContentAdvisoryProvider {
        override fun getAdvisoryIconResource(context: Context, id: String): Int? = null

        override fun getRatingIconResource(context: Context, ratingDetails: RatingDetails, small: Boolean): Int? = null
    }

    fun getProvider(board: AdvisoryBoard?): CountryContentAdvisoryProvider = when (board) {
        AdvisoryBoard.ACB -> ACBContentAdvisoryProvider()
        AdvisoryBoard.BRAZIL -> BRCountryContentAdvisoryProvider()
        AdvisoryBoard.BR_PLAY -> BRPLAYContentAdvisoryProvider()
        null -> noIcons
    }
}
