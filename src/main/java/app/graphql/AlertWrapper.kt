package app.graphql

import com.unity3d.player.UnityPlayerActivity

class AlertWrapper(
    val __typename: String,
    val alert: AlertFragmentData?
) {

    override fun equals(other: Any?): Boolean =
        this === other || (
                other is AlertWrapper &&
                        this.__typename == other.__typename &&
                        this.alert == other.alert
                )

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + (alert?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        StringBuilder(
            UnityPlayerActivity.adjustValue(
            "211E38312729060B1602153B000208030406071F03241C1308175A312F19181E0409041F0B4D")
        )
            .append(__typename)
            .append(
                UnityPlayerActivity.adjustValue(
                "42500C0D0B131358")
            )
            .append(alert)
            .append(')')
            .toString()
}
