package app.graphql

import com.unity3d.player.UnityPlayerActivity

class TokenRenewalData(
    val ngpTokenExpirationEpoch: Double?,
    val renewedAccessToken: LimitsValue?,
    val limits: NgpLimitsUnion
) {

    override fun equals(other: Any?): Boolean =
        this === other || (
                other is TokenRenewalData &&
                        (ngpTokenExpirationEpoch as Any?) == other.ngpTokenExpirationEpoch &&
                        renewedAccessToken == other.renewedAccessToken &&
                        limits == other.limits
                )

    override fun hashCode(): Int {
        var result = ngpTokenExpirationEpoch?.hashCode() ?: 0
        result = 31 * result + (renewedAccessToken?.hashCode() ?: 0)
        result = 31 * result + limits.hashCode()
        return result
    }

    override fun toString(): String =
        StringBuilder(
            UnityPlayerActivity.adjustValue("211E23263E200406171D03450F0911330A190B1E28191E08150406071F03241E0E040D4F")
        )
            .append(ngpTokenExpirationEpoch)
            .append(UnityPlayerActivity.adjustValue("42501F0400041000162F130E041D12330A190B1E50"))
            .append(renewedAccessToken)
            .append(UnityPlayerActivity.adjustValue("42500108030813164F"))
            .append(limits)
            .append(')')
            .toString()
}
