/*
 * Holds references shared by the profile services, all read from the user agent once in the
 * constructor, so subclasses use the same state holder, helper and context objects the agent had
 * then.
 */
package com.netflix.mediaclient.service.user

import android.content.Context
import android.os.Handler
import drm.license.NamedAgent

/** State shared by the user profile services, taken from the user agent. */
abstract class UserServiceBase {

    val userAgent: UserAgentImpl

    val profileRepository: NamedAgent
    val profileSyncer: InputOnlyAdapter9
    val userData: UserStateHolder
    /** log tag */
    val tag: String

    /** context from the user agent */
    val context: Context

    constructor(handler: Handler, agent: UserAgentImpl, repository: NamedAgent) {
        this.userAgent = agent
        this.profileRepository = repository
        this.userData = agent.userStateHolder
        this.profileSyncer = agent.mslHelper
        // The tag is read once from the state holder here and never refreshed afterwards.
        this.tag = userData.currentTag()
        this.context = agent.context
    }

    companion object {
        @JvmStatic
        lateinit var handlerNullMessage: String
        @JvmStatic
        lateinit var agentNullMessage: String
        @JvmStatic
        lateinit var repositoryNullMessage: String

        init {
            initMessages(false)
        }

        @JvmStatic
        fun initMessages(dx: Boolean) {
            // With true the false path runs first and all three messages are then assigned again;
            // init calls this at class initialisation.
            if (dx) { initMessages(false) }
            handlerNullMessage = StringDecoder.decode("")
            agentNullMessage = StringDecoder.decode("")
            repositoryNullMessage = StringDecoder.decode("")
        }
    }
}
