/*
 * Broadcast receiver that debounces the platform's networkChangeTask on the platform's
 * mainHandler. Each broadcast logs a message, cancels any pending run of the task and schedules it
 * again, so a burst of broadcasts leads to a single run after the last one. The companion decodes
 * the string fields when the class is first initialised.
 */
package app.agent

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.unity3d.player.UnityPlayerActivity

class PollingReceiver(private val platform: NetflixPlatformImpl) : BroadcastReceiver() {
    companion object {
        lateinit var handlerName: String
        lateinit var intentName: String
        lateinit var logTag: String
        lateinit var logMessage: String
        lateinit var contextName: String

        init { initStrings(false) }
        /**
         * Passing true runs the body twice, through the recursive call and then directly, and both
         * runs assign the same values.
         */
        @JvmStatic fun initStrings(z: Boolean) {
            if (z) initStrings(false)
            handlerName = StringDecoder.decode(UnityPlayerActivity.adjustValue("142F0923001B0329043507"))
            intentName = StringDecoder.decode(UnityPlayerActivity.adjustValue("10201428260E"))
            logTag = StringDecoder.decode(UnityPlayerActivity.adjustValue("17283F032D0E0B21012825251E19262933341130253A"))
            logMessage = StringDecoder.decode(UnityPlayerActivity.adjustValue("140005393F151F262B38142718081223223C312B3024643725043938252B253A"))
            contextName = StringDecoder.decode(UnityPlayerActivity.adjustValue("1A210E392D0219"))
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        Log.d(logTag, logMessage)
        // Restart the pending task so it runs one second after the latest broadcast.
        with(platform) {
            // removeCallbacks drops every queued posting of this same Runnable, so after the post
            // below at most one run is pending.
            mainHandler.removeCallbacks(networkChangeTask)
            mainHandler.postDelayed(networkChangeTask, 1000L)
        }
    }
}
