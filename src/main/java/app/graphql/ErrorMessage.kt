package app.graphql

import com.unity3d.player.UnityPlayerActivity

data class ErrorMessage(
    val message: String,
) {
    override fun toString(): String =
        StringBuilder(UnityPlayerActivity.adjustValue("211E23263E310B040B0B0232321B060000011A380C0F0A0D02311A0104190D0B052217000102450C0B121404150B4D"))
            .append(message).append(')').toString()
}
