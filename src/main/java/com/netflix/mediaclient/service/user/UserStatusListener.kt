package com.netflix.mediaclient.service.user

/**
 * Told of the user's status changes, under the obfuscated names its implementers use:
 * b() login, a(success) profile change, a(reason) logout, a() and b(success) the other status updates.
 */
interface UserStatusListener {
    fun a()

    fun a(logoutReason: UserAgent.LogoutReason?)

    fun a(success: Boolean)

    fun b()

    fun b(success: Boolean)
}
