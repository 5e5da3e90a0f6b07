/*
 * Holds the outcome of a token renewal as a value object: a status, an optional trace id, optional
 * tokens, an optional expiry in epoch seconds and at most one of each nested error type. Equality
 * and hashing cover all seven constructor fields. toString interleaves those fields with labels
 * that each companion builds once at class initialization. The labels come from running encoded
 * constants through UnityPlayerActivity.adjustValue and then this class's decode, which the other
 * classes in this package share.
 */
package api

import app.sections.ToStringHelper
import com.netflix.mediaclient.android.app.Status
import com.unity3d.player.UnityPlayerActivity

/**
 * Only status is required; every other field defaults to null, so RenewalResult(status, traceId)
 * carries no tokens, errors or expiry.
 */
class RenewalResult(
    val status: Status,
    val traceId: String?,
    val renewedAccessToken: String? = null,
    val ngpToken: String? = null,
    val limitError: LimitError? = null,
    val deniedError: DeniedError? = null,
    val ngpTokenExpiryEpochSeconds: Double? = null
) : BaseComponent(0) {

    /**
     * Checks fields in constructor order and returns false at the first mismatch; nested errors
     * are compared with their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RenewalResult) {
            return false
        }
        if (status != other.status) {
            return false
        }
        if (traceId != other.traceId) {
            return false
        }
        if (renewedAccessToken != other.renewedAccessToken) {
            return false
        }
        if (ngpToken != other.ngpToken) {
            return false
        }
        if (limitError != other.limitError) {
            return false
        }
        if (deniedError != other.deniedError) {
            return false
        }
        // Compared as boxed objects, not with IEEE 754 semantics.
        if (ngpTokenExpiryEpochSeconds as Any? != other.ngpTokenExpiryEpochSeconds as Any?) {
            return false
        }
        return true
    }

    /**
     * Folds fields in constructor order with multiplier 31, counting null as 0; with every
     * nullable field null the result is status.hashCode() * 31^6, e.g. 887503681 when status
     * hashes to 1, and larger values wrap on Int overflow.
     */
    override fun hashCode(): Int {
        val i = status.hashCode() * 31
        val i1 = (i + (traceId?.hashCode() ?: 0)) * 31
        val i2 = (i1 + (renewedAccessToken?.hashCode() ?: 0)) * 31
        val i3 = (i2 + (ngpToken?.hashCode() ?: 0)) * 31
        val i4 = (i3 + (limitError?.hashCode() ?: 0)) * 31
        val i5 = (i4 + (deniedError?.hashCode() ?: 0)) * 31
        return i5 + (ngpTokenExpiryEpochSeconds?.hashCode() ?: 0)
    }

    /**
     * Appends the prefix, then alternates field values and decoded labels in constructor order and
     * ends with ')'; StringBuilder.append writes null fields as the text null.
     */
    override fun toString(): String {
        return StringBuilder(headerPrefix).append(status).append(statusSuffix).append(traceId)
            .append(traceIdLabel).append(renewedAccessToken).append(renewedTokenLabel)
            .append(ngpToken).append(ngpTokenLabel).append(limitError).append(deniedLabel)
            .append(deniedError).append(expiryLabel).append(ngpTokenExpiryEpochSeconds).append(')')
            .toString()
    }

    /**
     * Nested error whose action is required and whose message may be null; equality and hashing
     * use both fields.
     */
    class DeniedError(
        val action: String,
        val localizedMessage: String?
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is DeniedError) {
                return false
            }
            if (action != other.action) {
                return false
            }
            if (localizedMessage != other.localizedMessage) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            val i = action.hashCode() * 31
            return i + (localizedMessage?.hashCode() ?: 0)
        }

        override fun toString(): String {
            // The required action sits between the two labels; the nullable message and the
            // closing ')' are handed to ToStringHelper.appendAndBuild.
            return ToStringHelper.appendAndBuild(StringBuilder(prefixLabel).append(action).append(suffixLabel), localizedMessage, ')')
        }

        companion object {
            private lateinit var prefixLabel: String
            private lateinit var suffixLabel: String
            private lateinit var actionParamName: String

            init {
                initStrings(false)
            }

            /**
             * With true the body runs twice, so each label is assigned twice; the init block
             * passes false and runs it once.
             */
            fun initStrings(z: Boolean) {
                if (z) {
                    initStrings(false)
                }
                prefixLabel = RenewalResult.decode(UnityPlayerActivity.adjustValue("1D001F140C00301401190A291D070E14025C081B080A020B57"))
                actionParamName = RenewalResult.decode(UnityPlayerActivity.adjustValue("3D000818101D"))
                suffixLabel = RenewalResult.decode(UnityPlayerActivity.adjustValue("7043101E1C12181815150B003D060F1A171154"))
            }
        }
    }

    /**
     * Same shape as DeniedError except that reason is nullable, so both fields may be null.
     */
    class LimitError(
        val reason: String?,
        val localizedMessage: String?
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is LimitError) {
                return false
            }
            if (reason != other.reason) {
                return false
            }
            if (localizedMessage != other.localizedMessage) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // A null reason counts as 0, so LimitError(null, null) hashes to 0.
            val i = (reason?.hashCode() ?: 0) * 31
            return i + (localizedMessage?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return ToStringHelper.appendAndBuild(StringBuilder(prefixLabel).append(reason).append(suffixLabel), localizedMessage, ')')
        }

        companion object {
            private lateinit var suffixLabel: String
            private lateinit var prefixLabel: String

            init {
                initStrings(false)
            }

            fun initStrings(z: Boolean) {
                if (z) {
                    initStrings(false)
                }
                // Uses the same encoded constant as DeniedError's suffixLabel.
                suffixLabel = RenewalResult.decode(UnityPlayerActivity.adjustValue("7043101E1C12181815150B003D060F1A171154"))
                prefixLabel = RenewalResult.decode(UnityPlayerActivity.adjustValue("100A11180B3606030002473F3D140F141E49"))
            }
        }
    }

    companion object {
        private lateinit var expiryLabel: String
        private lateinit var traceIdLabel: String
        private lateinit var statusParamName: String
        private lateinit var renewedTokenLabel: String
        private lateinit var headerPrefix: String
        private lateinit var ngpTokenLabel: String
        /**
         * Key table shared by every decode caller; it is null until the first decode call builds
         * it. It is public and mutable, so replacing it changes what later decode calls return.
         */
        var decodeKey: CharArray? = null
        private lateinit var statusSuffix: String
        private lateinit var deniedLabel: String

        init {
            initStrings(false)
        }

        /**
         * The init block runs this at companion initialization, so every label is set before
         * toString reads it.
         */
        fun initStrings(z: Boolean) {
            if (z) {
                initStrings(false)
            }
            statusSuffix = decode(UnityPlayerActivity.adjustValue("704308031E1011380B4D"))
            renewedTokenLabel = decode(UnityPlayerActivity.adjustValue("704312160F271B1A0A1E52"))
            traceIdLabel = decode(UnityPlayerActivity.adjustValue("70430E14111603140B310C2E3D060F2F1F1F0C1641"))
            statusParamName = decode(UnityPlayerActivity.adjustValue("2F171D050A00"))
            ngpTokenLabel = decode(UnityPlayerActivity.adjustValue("70431018121A00341D02003F65"))
            headerPrefix = decode(UnityPlayerActivity.adjustValue("0F161F121A0007591C040E392D0641"))
            expiryLabel = decode(UnityPlayerActivity.adjustValue("704312160F271B1A0A1E2A35281C0E023504061B143008060505190D44"))
            deniedLabel = decode(UnityPlayerActivity.adjustValue("70431814111A11152A021D222A48"))
        }

        // Builds the key table once, then XORs each input char with the key char at the same index.
        fun decode(s: String): String {
            // The table depends only on the loop below, so it is built once and reused for every
            // later string.
            if (decodeKey == null) {
                // The key length caps the input length: a string longer than 32767 chars would
                // index past the table and throw ArrayIndexOutOfBoundsException.
                val table = CharArray(32767)
                var i1 = 3
                for (i2 in 0 until 32767) {
                    // Each entry is derived from the previous one, so the order of steps matters,
                    // and values stay in 0..62; e.g. i2=0 gives (3+3+44)%63=50, then i2=1 gives
                    // (50+51+44)%63=19.
                    i1 = (i1 + (i1 xor i2) + 44) % 63
                    table[i2] = i1.toChar()
                }
                decodeKey = table
            }
            val key = decodeKey!!
            val cs = CharArray(s.length)
            val cs1 = s.toCharArray()
            for (i in s.indices) {
                // Since keys are below 64, only the low six bits of each char change; XOR with the
                // same key undoes itself, so decode(decode(s)) equals s.
                cs[i] = (cs1[i].code xor key[i].code).toChar()
            }
            return String(cs)
        }
    }
}
