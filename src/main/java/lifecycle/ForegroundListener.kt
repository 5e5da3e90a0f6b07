package lifecycle

/** Told when the app comes to the foreground and when it goes to the background. */
interface ForegroundListener {
    fun onForeground(activityHost: ActivityHost)

    fun onBackground(activityHost: ActivityHost)
}
