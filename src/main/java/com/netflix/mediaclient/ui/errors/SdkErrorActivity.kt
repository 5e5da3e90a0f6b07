/*
 * Shows an SDK error screen for a failed game flow, or closes itself when there is no error to
 * show. onCreate reads the last stored error code from StringPrefs and passes it, with the intent
 * extras, to MetadataFlowMapper.parseGameError. Only a negative resulting status code hosts an
 * SdkErrorFragment and stores that code for the next launch. The fragment reports the user's
 * choice through the Listener callbacks, which map to base-class actions: auth retry, Play Store,
 * logout, finish or killing the app.
 */
package com.netflix.mediaclient.ui.errors

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.util.MetadataFlowMapper
import com.netflix.mediaclient.util.StringPrefs
import com.netflix.nfgsdk.R
import kotlinx.coroutines.launch
import model.GameMetadata

class SdkErrorActivity : SdkBaseActivity(), SdkErrorFragment.Listener {

    @JvmField
    val activityName: NetflixActivityStateManager.NetflixActivityName =
        NetflixActivityStateManager.NetflixActivityName.SdkErrorActivity

    override fun getNetflixActivityName(): NetflixActivityStateManager.NetflixActivityName {
        return activityName;
    }

    override fun getNetflixActivityResult(): NetflixActivityResult {
        return NetflixActivityResult.EndUiFlow
    }

    override fun getUiScreen(): AppView {
        return AppView.errorDialog
    }

    /**
     * Moves the whole task to the background rather than finishing, so the error screen is still
     * there when the user returns.
     */
    override fun onBackPressed() {
        moveTaskToBack(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent: Intent = getIntent()
        val activityResultErrorCode: Int

        // Falls back to -2 when no code has been stored yet.
        activityResultErrorCode = getLastErrorCodeValue(this)
        val gameMetadata: GameMetadata =
            MetadataFlowMapper.parseGameError(
                intent.extras ?: Bundle(),
                activityResultErrorCode
            )
        // A negative status code counts as an error to display; zero or positive logs and finishes
        // without setting any content.
        if (gameMetadata.statusCode.value < 0) {
            setContentView(R.layout.sdk_error_activity)
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    SdkErrorFragment.newInstance(gameMetadata),
                    decode("")
                )
                .commitNow()

            // Stored after the fragment is attached, so the next launch passes this code to
            // parseGameError as the previous one.
            putLastErrorCodeValue(this, gameMetadata.statusCode)
        } else {
            Log.error(decode(""), decode(""))
            finish()
        }
    }

    override fun onFindMoreNetflixGames(reason: String) {
        openFindMoreNetflixGames(reason)
    }

    override fun onFinish() {
        finish()
    }

    override fun onGoPlayStoreAndRetry() {
        goPlayStoreAndCheckAuth(decode(""))
    }

    override fun onKillApp(reason: String) {
        killApp(reason)
    }

    override fun onLogout() {
        val reason = decode("")
        val TAG = decode("")

        // Runs in lifecycleScope, so the logout is cancelled if the activity is destroyed. The
        // safe-call chain gives a null result when the platform, agent manager or agent is
        // missing, and the screen finishes either way.
        lifecycleScope.launch {
            val res: Status? = NetflixPlatformProvider.netflixPlatform
                ?.agentManager?.findAgent(UserAgent::class.java)
                ?.let { it as UserAgent }
                ?.requestNgpAccessLogout(UserAgent.LogoutReason.SDK_ERROR)
            Log.debug(TAG, "$reason$res")
            onFinish()
        }
    }

    override fun onRetry() {
        doCheckAuth()
    }

    companion object {
        const val TAG = ""

        /**
         * Shared by all decode calls and built on the first one.
         */
        @JvmField
        var keyTable: CharArray? = null

        // XORs each character with a lazily generated key table.
        @JvmStatic
        fun decode(s: String): String {
            if (keyTable == null) {
                // Holds 32767 entries, and decode reads entry i for character i, so inputs must be
                // no longer than that.
                val table = CharArray(32767)
                keyTable = table
                var seed = 3
                for (i in 0 until 32767) {
                    // Because of the modulo, every entry lies in 0..62, and the sequence depends
                    // only on the index, so each build gives the same table.
                    seed = (seed + (seed xor i) + 100) % 63
                    table[i] = seed.toChar()
                }
            }
            val table = keyTable!!
            val decoded = CharArray(s.length)
            val chars = s.toCharArray()
            for (i in 0 until s.length) {
                // decoded[i] starts as the zero char, so each result is just chars[i] XOR
                // table[i].
                decoded[i] = (decoded[i].code + (chars[i].code xor table[i].code)).toChar()
            }
            return String(decoded)
        }

        /**
         * Computed once, when the companion object initialises, and shared by the get and put
         * methods below.
         */
        private val lastErrorCodeKey: String = decode("")

        fun getLastErrorCodeValue(context: Context): Int {
            return StringPrefs.getInt(
                context,
                lastErrorCodeKey,
                -2
            )
        }

        fun putLastErrorCodeValue(context: Context, sentErrorCode: StatusCode): Boolean {
            return StringPrefs.putInt(
                context,
                lastErrorCodeKey,
                sentErrorCode.value
            )
        }

        fun startSdkErrorActivity(
            context: Context,
            extras: Bundle?,
            netflixActivitySessionKey: String
        ) {
            val startIntent = Intent(context, SdkErrorActivity::class.java)
            // Android requires FLAG_ACTIVITY_NEW_TASK when the given context is not an Activity.
            startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            NetflixActivity.addNetflixActivitySessionKey(
                startIntent,
                netflixActivitySessionKey
            )
            // With no extras, onCreate falls back to an empty Bundle for parseGameError.
            if (extras != null) startIntent.putExtras(extras)
            context.startActivity(startIntent)
        }
    }
}
