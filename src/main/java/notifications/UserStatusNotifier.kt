package notifications

import com.netflix.mediaclient.service.user.UserStatusListener

/** Tells its listeners of the user's status changes (the user agent does). */
fun interface UserStatusNotifier {
    fun addListener(listener: UserStatusListener)
}
