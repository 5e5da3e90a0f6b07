/*
 * Maps a BR_PLAY rating level to one of the ca_br_ratings drawables that the Brazil provider also
 * uses, or to null for a missing or unlisted level, and returns null for every advisory icon.
 * Unlike the Brazil provider, it reads ratingLevel and compares it as given, with no upper-casing.
 * The six comparison strings live in companion lateinit fields that initConstants fills from
 * AdvisoryBoard.decodeString when the companion initialises.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import com.netflix.nfgsdk.R

class BRPLAYContentAdvisoryProvider : CountryContentAdvisoryProvider {

    val board: AdvisoryBoard = AdvisoryBoard.BR_PLAY

    override fun getAdvisoryIconResource(context: Context, id: String): Int? = null

    override fun getRatingIconResource(context: Context, ratingDetails: RatingDetails, small: Boolean): Int? {
        // The first equal branch wins, so if two decoded constants were equal, the later drawable
        // could never be chosen; a null level matches none and gives -1.
        val iconRes = when (ratingDetails.ratingLevel) {
            ratingLevelL -> R.drawable.ca_br_ratings_l
            ratingLevel10 -> R.drawable.ca_br_ratings_10
            ratingLevel12 -> R.drawable.ca_br_ratings_12
            ratingLevel14 -> R.drawable.ca_br_ratings_14
            ratingLevel16 -> R.drawable.ca_br_ratings_16
            ratingLevel18 -> R.drawable.ca_br_ratings_18
            else -> -1
        }

        // A level outside the six constants yields -1, fails it > 0 and returns null.
        return iconRes.takeIf { it > 0 }
    }

    companion object {
        internal lateinit var contextParamName: String
        internal lateinit var ratingLevelL: String
        internal lateinit var ratingLevel14: String
        internal lateinit var idParamName: String
        internal lateinit var ratingDetailsParamName: String
        internal lateinit var ratingLevel18: String
        internal lateinit var ratingLevel12: String
        internal lateinit var ratingLevel10: String
        internal lateinit var ratingLevel16: String

        init {
            initConstants(isDebug = false)
        }

        @JvmStatic
        fun initConstants(isDebug: Boolean) {
            // A true isDebug reruns the whole non-debug assignment pass before repeating it,
            // leaving the same values.
            if (isDebug) {
                initConstants(false)
            }
            contextParamName = AdvisoryBoard.decodeString("_^rFEDZ")
            ratingLevelL = AdvisoryBoard.decodeString("\r\u0001")
            ratingLevel14 = AdvisoryBoard.decodeString("\u0005\u0001")
            idParamName = AdvisoryBoard.decodeString("UU")
            ratingDetailsParamName = AdvisoryBoard.decodeString("NPh[N[jjyihnt")
            ratingLevel18 = AdvisoryBoard.decodeString("\r\u0003(")
            ratingLevel12 = AdvisoryBoard.decodeString("\u0004\u0001")
            ratingLevel10 = AdvisoryBoard.decodeString("\u000b\u0001")
            ratingLevel16 = AdvisoryBoard.decodeString("\u0005\u0004")
        }
    }

}
