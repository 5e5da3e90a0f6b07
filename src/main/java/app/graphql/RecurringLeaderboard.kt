package app.graphql

import com.unity3d.player.UnityPlayerActivity

data class RecurringLeaderboard(
    val name: String,
    val totalPlayerEntries: Int?,
    val recurringState: RecurringStateWrapper?,
) {
    override fun toString(): String =
        StringBuilder(UnityPlayerActivity.adjustValue("211E23263E2D0204160B020F0E0F13034D1C0F1D085C"))
            .append(name).append(UnityPlayerActivity.adjustValue("4250190E1A000B351E0F0908132B0F13171B0B0350"))
            .append(totalPlayerEntries).append(UnityPlayerActivity.adjustValue("42501F040D1415171B00173E150F150258")).append(recurringState)
            .append(')').toString()
}
