package com.netflix.mediaclient.service.msl

/**
 * The MSL user credentials of the signed-in account: which user the MSL requests are sent as ([userId]), and the move
 * of the stored entry to a new key once the device's key changed ([rekeyEntry]).
 */
interface MSLUserCredentialRegistry {
    val userId: String?

    fun rekeyEntry(userId: String?)
}
