package app.graphql

import com.apollographql.apollo3.api.Query
import com.unity3d.player.UnityPlayerActivity

data class AccountData(
    val account: AccountResult,
) : Query.Data {
    override fun toString(): String =
        StringBuilder(UnityPlayerActivity.adjustValue("211E210E09080936070D1308121D490606110105031553"))
            .append(account).append(')').toString()
}
