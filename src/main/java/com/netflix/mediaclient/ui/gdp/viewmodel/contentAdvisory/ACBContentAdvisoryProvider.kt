/*
 * Maps an ACB rating level from RatingDetails to a drawable resource id, or to null when no icon
 * applies, and returns null for every advisory icon. The level strings it compares against live in
 * companion lateinit fields. initConstants fills those fields from AdvisoryBoard.decodeString, and
 * the companion's init block runs it so they are set before getRatingIconResource reads them.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import com.netflix.nfgsdk.R

class ACBContentAdvisoryProvider : CountryContentAdvisoryProvider {

    /**
     * Fixed to AdvisoryBoard.ACB for every instance of this provider.
     */
    val board: AdvisoryBoard = AdvisoryBoard.ACB

    override fun getAdvisoryIconResource(context: Context, id: String): Int? = null

    /**
     * The icon depends only on ratingLevel, so context and small do not change the result.
     */
    override fun getRatingIconResource(context: Context, ratingDetails: RatingDetails, small: Boolean): Int? {
        // Compares the level by equality against each constant in order, so matching is
        // case-sensitive and the first equal branch wins; a null or unlisted level falls through
        // to -1.
        val iconRes = when (ratingDetails.ratingLevel) {
            ratingLevelG -> R.drawable.ic_acb_g
            ratingLevelPG -> R.drawable.ic_acb_pg
            ratingLevelM -> R.drawable.ic_acb_m
            ratingLevelMA -> R.drawable.ic_acb_ma
            ratingLevel18 -> R.drawable.ic_acb_18
            else -> -1
        }

        // Turns the -1 fallback into null: an unlisted level gives -1, which fails it > 0, so
        // callers get null rather than an invalid id.
        return iconRes.takeIf { it > 0 }
    }

    companion object {
        internal lateinit var contextParamName: String
        internal lateinit var ratingLevelMA: String
        internal lateinit var ratingLevel18: String
        internal lateinit var ratingLevelG: String
        internal lateinit var idParamName: String
        internal lateinit var ratingDetailsParamName: String
        internal lateinit var ratingLevelM: String
        internal lateinit var ratingLevelPG: String

        init {
            initConstants(isDebug = false)
        }

        @JvmStatic
        fun initConstants(isDebug: Boolean) {
            // With isDebug true the non-debug pass runs first and the same assignments then run
            // again, so the final values are the same either way.
            if (isDebug) {
                initConstants(false)
            }
            contextParamName = AdvisoryBoard.decodeString("_^rFEDZ")
            ratingLevelMA = AdvisoryBoard.decodeString("\r\u0001,")
            ratingLevel18 = AdvisoryBoard.decodeString("\r\u0003(")
            ratingLevelG = AdvisoryBoard.decodeString("\u000f\u0004")
            idParamName = AdvisoryBoard.decodeString("UU")
            ratingDetailsParamName = AdvisoryBoard.decodeString("NPh[N[jjyihnt")
            ratingLevelM = AdvisoryBoard.decodeString("\u0004\u0001")
            ratingLevelPG = AdvisoryBoard.decodeString("\u000b\u0001")
        }
    }

}
