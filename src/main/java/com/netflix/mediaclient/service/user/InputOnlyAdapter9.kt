package com.netflix.mediaclient.service.user

import android.content.Context
import app.agent.AgentManager
import app.agent.AgentManager2

/**
 * The user agent's MSL user helper (UserAgentImpl.mslHelper): the user the MSL requests are sent as. The profile
 * services set it to the signed-in account's owner once they know it (syncProfiles); logout clears it (setUser(null)).
 */
class InputOnlyAdapter9(private val context: Context, private val manager: AgentManager?) {
    @Volatile
    var currentUserId: String? = null
        private set

    fun setUser(userId: String?) {
        currentUserId = userId
    }

    /** The MSL user follows the user state's current user. */
    fun syncProfiles() {
        val userAgent = (manager as AgentManager2?)?.findAgent(UserAgent::class.java) as UserAgentImpl? ?: return
        setUser(userAgent.userStateHolder.state.guid)
    }
}
