/*
 * Maps a Brazilian rating value to a drawable resource id, or to null when the value is missing or
 * not recognised, and returns null for every advisory icon. The value is upper-cased with
 * Locale.US and matched against the literal "L" and eleven companion constants. initConstants
 * decodes those constants through AdvisoryBoard.decodeString, and the companion's init block runs
 * it so the lateinit fields hold values before any lookup reads them.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import com.netflix.nfgsdk.R
import java.util.Locale

class BRCountryContentAdvisoryProvider : CountryContentAdvisoryProvider {

    /**
     * Fixed to AdvisoryBoard.BRAZIL for every instance of this provider.
     */
    val board: AdvisoryBoard = AdvisoryBoard.BRAZIL

    override fun getAdvisoryIconResource(context: Context, id: String): Int? = null

    /**
     * The result depends only on ratingValue, not on ratingLevel as in the other two providers, so
     * context and small do not affect it.
     */
    override fun getRatingIconResource(context: Context, ratingDetails: RatingDetails, small: Boolean): Int? {

        // Locale.US keeps the casing independent of the device locale, so "al" becomes "AL"; a
        // null ratingValue stays null through the safe call.
        val selectedUpperCaseValue = ratingDetails.ratingValue?.uppercase(Locale.US)
        // Matching is exact after upper-casing, so a constant that holds any lower-case letter can
        // never match, and a null value matches no branch and yields -1.
        val iconRes = when (selectedUpperCaseValue) {
            "L" -> R.drawable.ca_br_ratings_l
            ratingValue10 -> R.drawable.ca_br_ratings_10
            ratingValue12 -> R.drawable.ca_br_ratings_12
            ratingValue14 -> R.drawable.ca_br_ratings_14
            ratingValue16 -> R.drawable.ca_br_ratings_16
            ratingValue18 -> R.drawable.ca_br_ratings_18
            ratingValueAL -> R.drawable.ca_br_ratings_al
            ratingValueA10 -> R.drawable.ca_br_ratings_a10
            ratingValueA12 -> R.drawable.ca_br_ratings_a12
            ratingValueA14 -> R.drawable.ca_br_ratings_a14
            ratingValueA16 -> R.drawable.ca_br_ratings_a16
            ratingValueA18 -> R.drawable.ca_br_ratings_a18
            else -> -1
        }

        // Any result not above zero, which here is only the -1 fallback, is returned as null, so
        // callers never receive -1 as a resource id.
        return iconRes.takeIf { it > 0 }
    }

    companion object {
        internal lateinit var contextParamName: String
        internal lateinit var ratingValueA14: String
        internal lateinit var ratingValue16: String
        internal lateinit var upperCaseValueName: String
        internal lateinit var ratingValue12: String
        internal lateinit var ratingValueA10: String
        internal lateinit var idParamName: String
        internal lateinit var ratingValueAL: String
        internal lateinit var localeParamName: String
        internal lateinit var ratingDetailsParamName: String
        internal lateinit var ratingValueA18: String
        internal lateinit var ratingValueA16: String
        internal lateinit var ratingValue18: String
        internal lateinit var ratingValue10: String
        internal lateinit var ratingValue14: String
        internal lateinit var ratingValueA12: String

        /**
         * Assigning the fields here means they are set by the time getRatingIconResource reads
         * them; a lateinit field read while still unset throws
         * UninitializedPropertyAccessException.
         */
        init {
            initConstants(isDebug = false)
        }

        @JvmStatic
        fun initConstants(isDebug: Boolean) {
            // A true isDebug runs the non-debug pass first and then repeats the same assignments,
            // giving identical final values.
            if (isDebug) {
                initConstants(false)
            }
            contextParamName = AdvisoryBoard.decodeString("_^rFEDZ")
            ratingValueA14 = AdvisoryBoard.decodeString("}\u0000(")
            ratingValue16 = AdvisoryBoard.decodeString("\r\u0007")
            upperCaseValueName = AdvisoryBoard.decodeString("H^IBPY\\Ll{d*)&+/")
            ratingValue12 = AdvisoryBoard.decodeString("\r\u0003")
            ratingValueA10 = AdvisoryBoard.decodeString("}\u0000,")
            idParamName = AdvisoryBoard.decodeString("UU")
            ratingValueAL = AdvisoryBoard.decodeString("}}")
            localeParamName = AdvisoryBoard.decodeString("ib")
            ratingDetailsParamName = AdvisoryBoard.decodeString("NPh[N[jjyihnt")
            ratingValueA18 = AdvisoryBoard.decodeString("}\u0000$")
            ratingValueA16 = AdvisoryBoard.decodeString("}\u0000*")
            ratingValue18 = AdvisoryBoard.decodeString("\r\t")
            ratingValue10 = AdvisoryBoard.decodeString("\r\u0001")
            ratingValue14 = AdvisoryBoard.decodeString("\r\u0005")
            ratingValueA12 = AdvisoryBoard.decodeString("}\u0000.")
        }
    }

}
