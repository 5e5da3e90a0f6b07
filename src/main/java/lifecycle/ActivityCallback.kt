package lifecycle

/** A foreground listener that is also told of each activity that comes to the front. */
interface ActivityCallback : ForegroundListener {
    fun onActivity(activity: android.app.Activity)

    override fun onForeground(activityHost: ActivityHost) {}

    override fun onBackground(activityHost: ActivityHost) {}
}
