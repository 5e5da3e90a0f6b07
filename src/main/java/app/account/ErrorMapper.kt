/*
 * Converts server error codes and error enum values into ErrorResult objects that carry a
 * StatusCode and, when given, a localized message. The code strings to compare against are decoded
 * when the companion object is first loaded, and they are stored in lateinit fields that
 * fromErrorCode reads. Both mappers copy non-null localized text into message and set hasMessage.
 * With null text, those two fields are left as the ErrorResult constructor set them.
 */
package app.account

import com.netflix.mediaclient.StatusCode
import com.unity3d.player.UnityPlayerActivity
import app.graphql.Token
import status.ErrorResult
import app.graphql.types.EnumValuesE

abstract class ErrorMapper {
    companion object {
        init {
            // This runs before any companion method, so the lateinit keys are set before
            // fromErrorCode compares against them.
            initStrings(false)
        }

        private lateinit var keyK0 : String
        private lateinit var keyJ0 : String
        private lateinit var keyF0 : String
        private lateinit var keyG0 : String
        private lateinit var keyE0 : String
        private lateinit var leParamName : String
        private lateinit var sParamName  : String

        // Decodes the error codes and texts used by this class.
        @JvmStatic
        fun initStrings(first : Boolean) {
            // With true, the false pass runs first and then every field is assigned a second time.
            if (first) initStrings(false)

            keyK0 =
                StringDecoder.decode(UnityPlayerActivity.adjustValue(""))
            keyJ0 =
                StringDecoder.decode(UnityPlayerActivity.adjustValue(""))
            keyF0 =
                StringDecoder.decode(UnityPlayerActivity.adjustValue(""))
            keyG0 =
                StringDecoder.decode(UnityPlayerActivity.adjustValue(""))
            keyE0 =
                StringDecoder.decode(UnityPlayerActivity.adjustValue(""))
            leParamName =
                StringDecoder.decode(UnityPlayerActivity.adjustValue(""))
            sParamName =
                StringDecoder.decode(UnityPlayerActivity.adjustValue(""))
        }

        @JvmStatic
        fun fromErrorCode(errorCode: String, localizedString: String?): ErrorResult {
            // Matching uses string equality in branch order; a code equal to none of the five
            // keys, such as an unknown server code, falls to StatusCode.H0.
            val result = when (errorCode) {
                keyK0 -> ErrorResult(StatusCode.K0)
                keyJ0 -> ErrorResult(StatusCode.J0)
                keyF0 -> ErrorResult(StatusCode.F0)
                keyG0 -> ErrorResult(StatusCode.G0)
                keyE0 -> ErrorResult(StatusCode.E0)
                else -> ErrorResult(StatusCode.H0)
            }
            localizedString?.let {
                result.message = it
                result.hasMessage = true
            }

            return result
        }

        // The error type is mapped by its position in the enum.
        @JvmStatic
        fun fromErrorType(value: EnumValuesE, localizedString: Token?): ErrorResult {
            // Ordinals 3, 12 and 15 all give i1, and any ordinal above 15 throws
            // NoWhenBranchMatchedException, so reordering or extending the enum changes or breaks
            // this mapping.
            val result = when (value.ordinal) {
                0 -> ErrorResult(StatusCode.A)
                1 -> ErrorResult(StatusCode.B)
                2 -> ErrorResult(StatusCode.C)
                3, 12, 15 -> ErrorResult(StatusCode.i1)
                4 -> ErrorResult(StatusCode.D)
                5 -> ErrorResult(StatusCode.E)
                6 -> ErrorResult(StatusCode.F)
                7 -> ErrorResult(StatusCode.G)
                8 -> ErrorResult(StatusCode.H)
                9 -> ErrorResult(StatusCode.I)
                10 -> ErrorResult(StatusCode.M0)
                11 -> ErrorResult(StatusCode.J)
                13 -> ErrorResult(StatusCode.k)
                14 -> ErrorResult(StatusCode.l)
                else -> throw NoWhenBranchMatchedException()
            }
            localizedString?.value?.let {
                result.message = it
                result.hasMessage = true
            }
            return result
        }
    }
}
