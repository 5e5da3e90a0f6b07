package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry

/** At logout: moves the MSL user entry of [userId] to [newUserId] in [registry]; null drops it. */
class CredentialCleanup(userId: String?, newUserId: String?, registry: MSLUserCredentialRegistry) {
    init {
        Log.d("nf_user", "credentials of %s move to %s", userId, newUserId)
        registry.rekeyEntry(newUserId)
    }
}
