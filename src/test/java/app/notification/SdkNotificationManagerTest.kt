package app.notification

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Rect
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.netflix.games.player.access.Location
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.sdknotification.api.GameMenuButtonInfoProvider
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import lifecycle.ActivityTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sdk.session.SessionStore

@RunWith(RobolectricTestRunner::class)
class SdkNotificationManagerTest {
    private fun runClock(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun notificationCutOffByAPauseBeforeThePlayerTouchedItIsShownAgainOnResume() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        val activities = ActivityTracker(PlatformClientContext(application))
        application.registerActivityLifecycleCallbacks(activities)
        val game = Robolectric.buildActivity(Activity::class.java).setup()
        val made = mutableListOf<String>()
        val shownToTheEnd = mutableListOf<String>()
        val achievements = object : SessionStore {
            override fun observeSession() = flowOf(Unit)
            override suspend fun saveSession(context: Context, notificationId: String) =
                NotificationsView(context).also { made += notificationId }
            override suspend fun deleteSession(notificationId: String) { shownToTheEnd += notificationId }
            override suspend fun fetchSession(notificationId: String) {}
            override fun clearSession(context: Context, notificationId: String) {}
        }
        val noMenuButton = object : GameMenuButtonInfoProvider {
            override fun getLocation(activity: Activity): Location? = null
            override fun getRectOnScreen(activity: Activity) = Rect()
            override fun isWelcomeMessageShowing(activity: Activity) = false
        }
        SdkNotificationManager(application, activities, noMenuButton, Dispatchers.Main).register(achievements)

        runClock(1_500) // on screen
        game.pause()
        runClock(5_000)
        assertEquals(1, made.size)
        assertEquals(emptyList<String>(), shownToTheEnd)

        game.resume()
        runClock(5_000)
        assertEquals(2, made.size)
        assertEquals(listOf(made[1]), shownToTheEnd)
    }
}
