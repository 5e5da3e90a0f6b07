/*
 * Represents a failure as a status plus an optional trace id, and compares, hashes and prints by
 * both fields. Its labels are decoded once at companion initialization through
 * RenewalResult.decode. As a result, first use of this class also initializes RenewalResult's
 * companion, which builds the shared key table.
 */
package api

import app.sections.ToStringHelper
import com.netflix.mediaclient.android.app.Status
import com.unity3d.player.UnityPlayerActivity

class StatusError(
    val status: Status,
    val traceId: String? = null
) : BaseComponent(0) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StatusError) {
            return false
        }
        if (status != other.status) {
            return false
        }
        if (traceId != other.traceId) {
            return false
        }
        return true
    }

    /**
     * The status hash times 31 plus the trace id hash, with a null trace id counting as 0.
     */
    override fun hashCode(): Int {
        val i = status.hashCode() * 31
        return i + (traceId?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // Status sits between the two labels; the nullable trace id and ')' go to
        // ToStringHelper.appendAndBuild.
        return ToStringHelper.appendAndBuild(StringBuilder(statusPrefix).append(status).append(statusSuffix), traceId, ')')
    }

    companion object {
        private lateinit var statusPrefix: String
        private lateinit var statusParamName: String
        private lateinit var statusSuffix: String

        init {
            initStrings(false)
        }

        /**
         * Calling with true assigns every label a second time.
         */
        fun initStrings(z: Boolean) {
            if (z) {
                initStrings(false)
            }
            statusSuffix = RenewalResult.decode(UnityPlayerActivity.adjustValue("704308031E1011380B4D"))
            statusPrefix = RenewalResult.decode(UnityPlayerActivity.adjustValue("1A02151D0A0111591C040E392D0641"))
            statusParamName = RenewalResult.decode(UnityPlayerActivity.adjustValue("2F171D050A00"))
        }
    }
}
