package example

import android.os.Bundle
import com.netflix.unity.api.NetflixPluginCallback
import com.netflix.unity.api.NfUnitySdk
import com.unity3d.player.UnityPlayerActivity

/**
 * The example game: the Unity game's part and no more. On start it calls NfUnitySdk().init(applicationContext) from
 * a thread of its own (the SDK runs its init on the main thread and waits for it), registers a callback that prints
 * the SDK's events, and prints the current profile.
 */
class ExampleGameActivity : UnityPlayerActivity() {
    val sdk = NfUnitySdk()

    @Volatile
    var done = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Thread({
            try {
                say("NfUnitySdk().init(applicationContext) on thread ${Thread.currentThread().name}")
                sdk.init(applicationContext)
                say("SDK started")
                sdk.registerNetflixCallback(object : NetflixPluginCallback {
                    override fun onNfEvent(eventMessage: String) = say("event: $eventMessage")
                })
                say("current profile: ${sdk.getCurrentProfile()}")
            } catch (t: Throwable) {
                say("failed: $t")
            } finally {
                done = true
            }
        }, "game").start()
    }

    private fun say(message: String) = println("[example game] $message")
}
