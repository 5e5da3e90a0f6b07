/*
 * Keeps at most one game menu popup window per activity, keyed by the activity's hash code, and
 * reports its placement and state through the info provider interface. The public show and hide
 * methods return a result at once and launch coroutines that create, dismiss or flag the popup on
 * the main dispatcher. Lifecycle callbacks registered at construction remove and dismiss an
 * activity's popup when it is destroyed or paused while finishing. The query methods read the map
 * synchronously and treat any entry not flagged as showing as if there were no popup.
 */
package com.netflix.mediaclient.ui.game.menubutton

import android.app.Activity
import android.app.Application
import android.graphics.Rect
import android.view.Gravity
import com.netflix.games.NetflixResult
import com.netflix.games.player.access.Location
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.game.menubutton.popupwindow.GameMenuButtonPopupWindow
import com.netflix.mediaclient.ui.game.menubutton.popupwindow.GameMenuButtonPopupWindowBottomAligned
import com.netflix.mediaclient.ui.game.menubutton.popupwindow.GameMenuButtonPopupWindowTopAligned
import com.netflix.mediaclient.ui.impl.SdkUICL
import com.netflix.nfgsdk.internal.sdknotification.api.GameMenuButtonInfoProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import p2.LifecycleCallbacks

internal class GameMenuButtonManager(
    private val sdkUILogger: SdkUICL,
    application: Application,
    override val coroutineContext: CoroutineContext = Dispatchers.Main + SupervisorJob() + CoroutineName(""),
) : CoroutineScope, GameMenuButtonInfoProvider {

    companion object {
        private fun createGamesMenuPopupWindow(
            curActivity: Activity,
            location: Location,
            sdkUILogger: SdkUICL
        ): GameMenuButtonPopupWindow {
            // Only the two bottom locations get a bottom-aligned window; every other location
            // falls to the top-aligned one.
            return if (location == Location.BottomRight || location == Location.BottomLeft) {
                GameMenuButtonPopupWindowBottomAligned(
                    curActivity,
                    sdkUILogger::logNetflixAccessButtonPresented,
                    sdkUILogger::logNetflixAccessButtonSelected
                )
            } else {
                GameMenuButtonPopupWindowTopAligned(
                    curActivity,
                    sdkUILogger::logNetflixAccessButtonPresented,
                    sdkUILogger::logNetflixAccessButtonSelected
                )
            }
        }
    }
    /**
     * A hidden popup stays here with isShowing false until cleanup removes it, so its presence
     * alone does not mean it is on screen.
     */
    private val activityHashCodePopupWindowMap: MutableMap<Int, GamesMenuPopupWindowHolder> = mutableMapOf()
    /**
     * Assigned only when show receives a non-null agent.
     */
    private lateinit var userAgent: UserAgent

    init {
        application.registerActivityLifecycleCallbacks(object: LifecycleCallbacks() {
            override fun onActivityDestroyed(activity: Activity) {
                cleanUpGameMenuPopupWindow(activity.hashCode())
            }

            override fun onActivityPaused(activity: Activity) {
                // A finishing activity is cleaned up at pause; the later destroy callback then
                // finds no entry, and its removal and dismissal do nothing.
                if (activity.isFinishing) {
                    cleanUpGameMenuPopupWindow(activity.hashCode())
                }
            }
        })
    }

    // Dismisses and forgets the popup window of the given activity, asynchronously.
    private fun cleanUpGameMenuPopupWindow(activityHashCode: Int) {
        launch {
            // The entry is removed before dismissal, so a later query no longer finds this window.
            activityHashCodePopupWindowMap.remove(activityHashCode)?.gameMenuButtonPopupWindow?.dismiss()
        }
    }

    /**
     * Note that it is non-blocking.
     */
    fun clearAll() {
        GameMenuButtonPopupWindow.reset()
        // The keys are copied first, so removals made by the launched coroutines never change the
        // set being looped over.
        for (activityId in activityHashCodePopupWindowMap.keys.toList()) {
            cleanUpGameMenuPopupWindow(activityId)
        }
    }

    override fun getLocation(activity: Activity): Location? {
        return activityHashCodePopupWindowMap[activity.hashCode()]?.takeIf {
            it.isShowing
        }?.location
    }

    override fun getRectOnScreen(activity: Activity): Rect {
        val popupWindow = activityHashCodePopupWindowMap[activity.hashCode()]?.takeIf {
            it.isShowing
        }?.gameMenuButtonPopupWindow
        popupWindow?.let {
            val coordinates = IntArray(2)
            // For content at (10, 40) that is 200 by 60, the result is Rect(10, 40, 210, 100).
            it.contentView.getLocationOnScreen(coordinates)

            return Rect(
                coordinates[0], // left
                coordinates[1], // top
                coordinates[0] + it.contentView.width, // right
                coordinates[1] + it.contentView.height // bottom
            )
        }
        // An all-zero Rect is returned when no popup is showing for the activity.
        return Rect()
    }

    fun hide(activity: Activity): NetflixResult<Unit> {
        val activityId = activity.hashCode()
        launch {
            hide(activityId)
        }
        // Success is reported even when the activity has no popup, since the dismissal only runs
        // later.
        return NetflixResult.withData(Unit)
    }

    private suspend fun hide(activityHashCode: Int) {
        withContext(Dispatchers.Main) {
            activityHashCodePopupWindowMap[activityHashCode]?.let { holder ->
                holder.gameMenuButtonPopupWindow.dismiss()
                // The holder is kept but flagged hidden, so location, rect and welcome queries
                // ignore it while cleanup can still find it.
                activityHashCodePopupWindowMap[activityHashCode] = holder.copy(isShowing = false)
            }
        }
    }

    override fun isWelcomeMessageShowing(activity: Activity): Boolean {
        val popupWindow = activityHashCodePopupWindowMap[activity.hashCode()]?.takeIf {
            it.isShowing
        }?.gameMenuButtonPopupWindow
        return popupWindow?.isHeaderTextShowing() ?: false
    }

    fun reset() {
        GameMenuButtonPopupWindow.reset()
    }

    fun show(
        userAgent: UserAgent?,
        activity: Activity,
        location: Location,
    ): NetflixResult<Unit> {
        userAgent?.also {
            this.userAgent = it
        }
        // A null argument fails here even if an earlier call stored an agent.
        if (userAgent != null && userAgent.isUserLoggedIn()) {
            sdkUILogger.logShowNetflixAccessButtonApi()

            launch {
                show(
                    curActivity = activity,
                    location = location,
                    isManuallyShown = true
                )
            }
            return NetflixResult.withData(Unit)
        } else {
            val gamePlaySessionId = NetflixPlatformProvider.gamePlaySessionId
            sdkUILogger.logNetflixAccessButtonApiError("", gamePlaySessionId)
            // Both a null agent and a logged-out user end in this error result with code -3, after
            // the failure is logged.
            return NetflixResult.withError(-3)
        }
    }

    private suspend fun show(curActivity: Activity, location: Location, isManuallyShown: Boolean) {
        withContext(Dispatchers.Main) {
            val activityHashCode = curActivity.hashCode()
            // Any earlier popup for this activity is dismissed first, so repeated calls never
            // leave two windows open.
            activityHashCodePopupWindowMap.remove(activityHashCode)?.gameMenuButtonPopupWindow?.dismiss()
            val popupWindow = createGamesMenuPopupWindow(curActivity, location, sdkUILogger)
            // The window is placed at the decor view's origin with no gravity; its top or bottom
            // alignment comes from the subclass chosen above.
            popupWindow.showAtLocation(curActivity.window.decorView, Gravity.NO_GRAVITY, 0, 0)
            activityHashCodePopupWindowMap[activityHashCode] = GamesMenuPopupWindowHolder(popupWindow, true, location)
        }
    }

    data class GamesMenuPopupWindowHolder(
        val gameMenuButtonPopupWindow: GameMenuButtonPopupWindow,
        val isShowing: Boolean,
        val location: Location)
}
