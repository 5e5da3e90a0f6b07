package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry

/** The MSL user credentials of one profile whose keys the MSL store holds (UserAgentImpl.getMSLUserCredentialRegistry(guid)). */
class ButtonVariant(profileGuid: String?) : MSLUserCredentialRegistry {
    @Volatile
    override var userId: String? = profileGuid
        private set

    override fun rekeyEntry(userId: String?) {
        this.userId = userId
    }
}
