/*
 * Connects the notifications API to a local store and a remote service, logging each incoming
 * event and token and then handling it in a coroutine launched on the supplied context. A token,
 * whether passed in or read back from the store, is saved and remembered as the registered token.
 * Only when checkPermissions is set is that token also sent to the service as enabled or disabled,
 * following the notification manager's setting. At construction, a listener built on this client
 * is registered with the user status notifier.
 */
package notifications

import com.netflix.games.messaging.notifications.NotificationEvent
import com.netflix.games.messaging.notifications.NotificationsApi
import core.getOrDefault
import core.unwrap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.ApiClient
import logging.LogSink
import notifications.NotificationToken.Companion.toNotificationToken

class NotificationsClientImpl(
  private val notificationsStore: NotificationsStore,
  private val notificationsService: NotificationsService,
  private val notificationManager: NotificationManager,
  userStatusNotifier: UserStatusNotifier,
  override val logger: LogSink,
  tag: String,
  override val coroutineContext: CoroutineContext
) : NotificationsApi,
  ApiClient,
  CoroutineScope {
  private var registeredToken: String? = null
  /**
   * This flag is off by default, and while it is false storeAndSyncToken stops after saving and
   * never calls enable or disable.
   */
  internal var checkPermissions = false
  
  init {
    userStatusNotifier.addListener(UserStatusListener2(this))
  }
  
  private suspend fun dispatchMessagingEvent(
    event: NotificationEvent,
    jsonData: String
  ) {
    log("doNotifyMessagingEvent(notificationEvent=$event, jsonData=$jsonData)")
    notificationsService
      .notifyMessagingEvent(event, jsonData)
      .mapResult()
  }
  
  internal suspend fun restoreStoredToken() {
    log("registerStoredNotificationToken()")
    // Only a non-null stored token value goes on to be saved and synced.
    notificationsStore
      .readNotificationToken()
      .mapResult()
      .unwrap()?.value?.let { storeAndSyncToken(token = it) }
  }
  
  override fun getClientName(): String = "NotificationsClientImpl"
  
  override fun handleNotificationEvent(
    notificationEvent: NotificationEvent,
    jsonData: String
  ) {
    log("handleNotificationEvent(notificationEvent=$notificationEvent, jsonData=$jsonData)")
    launch {
      dispatchMessagingEvent(notificationEvent, jsonData)
    }
  }
  
  override fun registerNotificationToken(notificationToken: String) {
    log("registerNotificationToken(notificationToken=$notificationToken)")
    // The conversion runs on the caller's thread, and only a non-null converted value launches the
    // store-and-sync coroutine.
    notificationToken
      .toNotificationToken()
      .mapResult()
      .unwrap()?.value?.let {
        launch { storeAndSyncToken(token = it) }
      }
  }
  
  private suspend fun storeAndSyncToken(token: String) {
    log("doRegisterNotificationToken(token=NotificationToken(value=$token))")
    notificationsStore
      .saveToken(token)
      .mapResult()
      .also {
        registeredToken = token
      }
    
    if (!checkPermissions) return
    
    val permissionsGranted = notificationManager
      .areNotificationsEnabled()
      .getOrDefault(false)
    log("notificationsEnabled=$permissionsGranted")
    
    // The result of enable or disable goes through the same mapResult handling as the other
    // service calls.
    if (permissionsGranted) {
      notificationsService.enable(token)
    } else {
      notificationsService.disable(token)
    }.mapResult()
  }
  
  internal companion object {
    const val INITIAL_VALUE = 0
  }
}
