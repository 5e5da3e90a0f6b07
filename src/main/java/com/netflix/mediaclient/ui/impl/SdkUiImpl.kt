/*
 * Shows the SDK's screens for errors, sign-in, profile gates, achievements and menus, and hands
 * the in-game menu button to a GameMenuButtonManager. Each suspending flow makes a session key and
 * passes it to NetflixActivityResultHolder with a lambda that starts the target activity using the
 * string the holder supplies, which ties that activity to the wait. Every status-based flow logs
 * as needed and then goes through completeErrorActivityForStatusFlow, which packs the Status into
 * a Bundle. Profile gate flows share a map of per-reason mutexes, so only one gate per reason runs
 * at a time.
 */
package com.netflix.mediaclient.ui.impl

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import com.netflix.games.social.InGameSocialActivity
import com.netflix.games.social.SocialUtil
import com.netflix.games.NetflixResult
import com.netflix.games.player.access.Location
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.NetflixActivityResultHolder
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.achievements.AchievementsActivity
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.api.SdkUiApi
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.errors.SdkErrorActivity
import com.netflix.mediaclient.ui.game.menubutton.GameMenuButtonManager
import com.netflix.mediaclient.ui.menu.MenuActivity
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.mediaclient.util.MetadataFlowMapper
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.sdknotification.api.GameMenuButtonInfoProvider

import status.AppGlobals

import java.util.Collections

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex

/**
 * SdkUi implementation.
 */
class SdkUiImpl(
    val gameAppContext: GameAppContext,
    sdkUILogger: SdkUICL
) : SdkUiApi {

    /**
     * Read once from gameAppContext. Every activity is started from this context, except a menu
     * that is given a parent activity.
     */
    private val context: Context = gameAppContext.getContext()

    /**
     * Built with the Application taken from the context's applicationContext. The cast throws if
     * that object is not an Application.
     */
    private val menuButtonManager: GameMenuButtonManager =
        GameMenuButtonManager(sdkUILogger, context.applicationContext as Application)

    // Used to track profile gate reasons that are currently in progress
    // This should only hold values for transient time periods while Activity result is awaited.
    // Once the Activity result is received, the value should be removed.
    private val gateMutexes: MutableMap<ProfileGateReason, Mutex> =
        Collections.synchronizedMap(mutableMapOf<ProfileGateReason, Mutex>())

    /**
     * Logs the numeric status code at error level, then shows the same error screen as every other
     * status flow.
     */
    override suspend fun completeCheckPlayerAccessErrorFlow(status: Status) {
        Log.error(
            decodeString(""),
            decodeString("") + status.getStatusCode()
        )
        // Delegates so that all status errors share one launch-and-wait path.
        completeErrorActivityForStatusFlow(status)
    }

    /**
     * Also the target of the other status flows. The Bundle is built before the wait starts, so
     * the lambda captures a finished bundle and forwards it unchanged.
     */
    override suspend fun completeErrorActivityForStatusFlow(status: Status) {
        Log.d(decodeString(""), decodeString("") + status)

        // Launch error activity and wait for its result.
        this.also { sdkUi ->
            // Guess: the keys were lost in the rewrite (decodeString("")); MetadataFlowMapper reads these.
            val errorBundle = Bundle().apply {
                // Stores the code's Int value because a Bundle cannot hold the code object itself.
                putInt(MetadataFlowMapper.EXTRA_STATUS_CODE, status.getStatusCode().value)
                putBoolean(MetadataFlowMapper.EXTRA_IS_ERROR, status.isError())
                putString(MetadataFlowMapper.EXTRA_MESSAGE, status.getMessage())
            }
            // A fresh key is generated for each call. Two error screens shown one after another
            // therefore get separate waits.
            val activitySessionKey = NetflixActivitySessionKeyGenerator
                .generate(decodeString(""))
            // Suspends this flow inside the holder. The lambda is the only place the error
            // activity is started.
            NetflixActivityResultHolder.waitForNetflixActivityResult(
                activitySessionKey
            ) { resultJson: String ->
                sdkUi.startErrorActivity(errorBundle, resultJson)
            }
        }
    }

    /**
     * Takes no Status. The auth screen gets only the string passed in by the holder.
     */
    override suspend fun completeLoginPasswordUIFlow() {
        // Launch auth activity and wait for its result.
        this.also { sdkUi ->
            val activitySessionKey = NetflixActivitySessionKeyGenerator
                .generate(decodeString(""))
            NetflixActivityResultHolder.waitForNetflixActivityResult(
                activitySessionKey
            ) { resultJson: String ->
                sdkUi.startAuth(resultJson)
            }
        }
    }

    /**
     * Same path as the other status errors. Only the log call differs.
     */
    override suspend fun completeNpgCheckAccessUnknownActionFlow(status: Status) {
        Log.d(decodeString(""), decodeString("") + status)

        completeErrorActivityForStatusFlow(status)
    }

    override suspend fun completeOnAppUpdateRequiredFlow() {
        Log.d(decodeString(""), decodeString(""))

        // Uses the fixed AppGlobals.APP_UPDATE_REQUIRED status, so callers pass none.
        completeErrorActivityForStatusFlow(
            AppGlobals.APP_UPDATE_REQUIRED
        )
    }

    override suspend fun completeOnGameLimitExceededFlow(status: Status) {
        Log.error(decodeString(""), decodeString(""))
        completeErrorActivityForStatusFlow(status)
    }

    override suspend fun completeOnOfflineTokenExpiredFlow(status: Status) {
        // The only status flow here that writes no log before showing the error.
        completeErrorActivityForStatusFlow(status)
    }

    override suspend fun completeOnSdkInitFailedFlow(status: Status) {
        Log.d(decodeString(""), decodeString("") + status)

        completeErrorActivityForStatusFlow(status)
    }

    override suspend fun completeShowAchievementsPanelFlow() {
        // Launch achievements activity and wait for its result.
        this.also { sdkUi ->
            val activitySessionKey = NetflixActivitySessionKeyGenerator
                .generate(decodeString(""))
            NetflixActivityResultHolder.waitForNetflixActivityResult(
                activitySessionKey
            ) { resultJson: String ->
                sdkUi.startAchievements(resultJson)
            }
        }
    }

    override suspend fun completeShowHomeMenuFlow(
        parentActivity: Activity?,
        menuSettingType: MenuSettingType
    ) {
        // Launch menu activity and wait for its result.
        val activitySessionKey = NetflixActivitySessionKeyGenerator
            .generate(decodeString(""))
        // Works like the other flows but calls startMenuSettings directly, without the this.also
        // wrapper.
        NetflixActivityResultHolder
            .waitForNetflixActivityResult(
                activitySessionKey
            ) { resultJson: String ->
                startMenuSettings(parentActivity, menuSettingType, resultJson)
            }
    }

    override suspend fun completeShowProfileGateFlow(profileGateReason: ProfileGateReason) {
        // Reuses the mutex stored for this reason, or creates one if none is stored. The map is
        // emptied again in the finally block below.
        val mutex = gateMutexes.getOrPut(profileGateReason) { Mutex() }

        // Only one instance of each reason type can be active at a time.
        // Prevents duplicate ui state updates.
        if (!mutex.tryLock()) {
            // Reached when the same reason already holds its mutex. This call logs and returns at
            // once. It neither waits for nor repeats the gate that is already running.
            Log.info(
                decodeString(""),
                decodeString("") + profileGateReason + decodeString("")
            )
        } else {
            // Different reasons use different mutexes, so two distinct gates can run at the same
            // time.
            Log.info(decodeString(""), decodeString(""))
            // Launch auth activity for the profile gate and wait for its result.
            try {
                // While this suspends, the mutex stays locked. Repeat calls for the same reason go
                // to the log branch above.
                NetflixActivityResultHolder.waitForNetflixActivityResult(
                    NetflixActivitySessionKeyGenerator.generate(decodeString(""))
                ) { resultJson: String ->
                    startProfileGateAuth(profileGateReason, resultJson)
                }
            } finally {
                // Runs even if the wait throws or is cancelled. Without it, this reason would stay
                // locked for good and its gate could never be shown again.
                mutex.unlock()
                // The activity result has been received (or the wait ended), so the reason is no longer in progress.
                gateMutexes.remove(profileGateReason)
            }
        }
    }

    /**
     * Returns the same manager that show and hide use, so the info provider sees the button state
     * they change.
     */
    override val gamesMenuButtonInfoProvider: GameMenuButtonInfoProvider
        get() = menuButtonManager

    override fun hideNetflixMenuButton(activity: Activity): NetflixResult<Unit> {
        return menuButtonManager.hide(activity)
    }

    override fun showInviteSharePanel(linkToShare: String) {
        throw NotImplementedError(decodeString(""))
    }

    override fun showNetflixMenuButton(
        userAgent: UserAgent,
        activity: Activity,
        location: Location
    ): NetflixResult<Unit> {
        // Returns the manager's result as is, with no extra handling here.
        return menuButtonManager.show(userAgent, activity, location)
    }

    override fun showFenbeNoPanel(playerId: String) {
        SocialUtil.rfc3339Format
        // Opens the in-game social activity for playerId from the stored context, with its flag
        // set to true.
        InGameSocialActivity.startInGameSocialActivity(
            context,
            playerId,
            true
        )
    }

    // The achievement notifications (app.achievements.ClearAchievementsStatement) come with the achievements part;
    // the first commit's SdkUiImpl.startAchievementNotifications lines come back with it. Nothing calls it yet.
    override fun startAchievementNotifications() {
    }

    private fun startErrorActivity(errorBundle: Bundle, resultJson: String) {
        SdkErrorActivity.startSdkErrorActivity(context, errorBundle, resultJson)
    }

    private fun startAuth(resultJson: String) {
        SdkAuthActivity.startSdkAuthActivity(context, resultJson)
    }

    private fun startProfileGateAuth(profileGateReason: ProfileGateReason, resultJson: String) {
        SdkAuthActivity.startSdkAuthActivityForProfileGate(
            context,
            profileGateReason,
            resultJson
        )
    }

    private fun startAchievements(resultJson: String) {
        // Passes null and true to the achievements activity along with the result string.
        AchievementsActivity.startAchievementsActivity(context, null, true, resultJson)
    }

    private fun startMenuSettings(parentActivity: Activity?, menuSettingType: MenuSettingType, resultJson: String) {
        // With a parent, the menu starts from that activity and the flag is false. Without one, it
        // starts from the stored context and the flag is true.
        if (parentActivity != null) {
            MenuActivity.startMenuSettingsActivity(
                parentActivity,
                menuSettingType,
                false,
                resultJson
            )
        } else {
            MenuActivity.startMenuSettingsActivity(
                context,
                menuSettingType,
                true,
                resultJson
            )
        }
    }

    override fun clearAndResetAllNetflixMenus() {
        // Clears first and then resets. Both calls go to the same manager.
        menuButtonManager.clearAll()
        menuButtonManager.reset()
    }

    companion object {

        /**
         * Stays null until the first decodeString call. It is shared by all instances and can be
         * reassigned from outside.
         */
        @JvmField
        var decodeTable: CharArray? = null

        // Decodes an encoded string constant against a generated key table.
        @JvmStatic
        fun decodeString(s: String): String {
            // Builds the table only on the first call. Later calls reuse it.
            if (decodeTable == null) {
                val table = CharArray(32767)
                decodeTable = table
                var key = 3
                for (index in 0 until 32767) {
                    // Each entry depends on the previous key and the index. Because of the modulo,
                    // every key lies from 0 to 62.
                    key = (key + (key xor index) + 103) % 63
                    table[index] = key.toChar()
                }
            }
            // Safe to unwrap here, since the branch above set the table when it was null.
            val table = decodeTable!!
            val decoded = CharArray(s.length)
            val encoded = s.toCharArray()
            // The decoded array starts filled with zeros, so each output char is just the input
            // char XORed with the table entry at the same index. Input longer than 32767 chars
            // would index past the table and throw.
            for (index in s.indices) {
                decoded[index] = (decoded[index].code + (encoded[index].code xor table[index].code)).toChar()
            }
            return String(decoded)
        }
    }
}
