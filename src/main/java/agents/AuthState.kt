package agents

/**
 * How the user agent authenticated this run (authMode: by the device's cached key, by the device id, or as a new
 * user), and why the user was last logged out; the crash reports and diagnostics read them.
 */
object AuthState {
    @Volatile
    @JvmStatic
    var authMode: String? = null

    @Volatile
    @JvmStatic
    var lastLogoutReason: String? = null
        private set

    @JvmStatic
    fun recordLogoutReason(reason: String) {
        lastLogoutReason = reason
    }
}
