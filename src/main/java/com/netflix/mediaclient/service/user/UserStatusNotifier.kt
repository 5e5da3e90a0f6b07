package com.netflix.mediaclient.service.user

import android.os.Handler

/** Tells the user agent's listeners of a login, a profile change or a logout, on [handler]'s thread (the main thread). */
object UserStatusNotifier {
    @JvmStatic
    fun notifyLogin(handler: Handler, listeners: Collection<UserStatusListener>) {
        for (listener in listeners.toList()) handler.post { listener.b() }
    }

    /** A profile selection ended: [success] when the profile is now the current one. */
    @JvmStatic
    fun notifyProfileChange(handler: Handler, listeners: Collection<UserStatusListener>, success: Boolean) {
        for (listener in listeners.toList()) handler.post { listener.a(success) }
    }

    @JvmStatic
    fun notifyLogout(handler: Handler, listeners: Collection<UserStatusListener>, reason: UserAgent.LogoutReason) {
        for (listener in listeners.toList()) handler.post { listener.a(reason) }
    }
}
