package app.graphql

import com.unity3d.player.UnityPlayerActivity

data class StringValue(
    val value: String?,
) {
    override fun toString(): String =
        StringBuilder(UnityPlayerActivity.adjustValue("221F0E0002081D00162A151E021C0817111B011E45170F0D12004F"))
            .append(value).append(')').toString()
}
