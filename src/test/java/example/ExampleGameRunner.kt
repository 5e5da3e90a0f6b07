package example

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.service.NetflixPlatformProvider
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.netflix.mediaclient.util.StringPrefs
import device.KeystoreDevice
import drm.deviceid.RequestContext
import drm.license.MslAgentWrapper
import standin.GamesServer
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * Runs the example game under Robolectric against the stand-in server: starts its activity, then runs the main looper (where the SDK's init
 * runs) until the game's thread is done. An exception thrown on the main thread is printed, as the device would
 * report it.
 */
object ExampleGameRunner {
    fun run(server: GamesServer = GamesServer().start(), timeoutMs: Long = 30_000): ExampleGameActivity {
        ShadowLog.stream = System.out
        KeystoreDevice.install()
        // The device's settings point the SDK's endpoints and MSL server key at the stand-in server.
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences(StringPrefs.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString(RequestContext.ENDPOINT_BASE_URL, server.baseUrl)
            .putString(RequestContext.PUSH_URL, server.push.url)
            .putString(MslAgentWrapper.KEY_PREF, server.mslServerKey)
            .commit()
        registerHarness()
        val controller = Robolectric.buildActivity(ExampleGameActivity::class.java)
        try {
            controller.setup()
            idleMainLooperUntil(timeoutMs) { controller.get().done }
        } catch (t: Throwable) {
            println("[example game] main thread threw: $t")
        }
        return controller.get()
    }

    /** Registers the host test app's harness provider, which the SDK's test hooks and event sink reach (Robolectric drops it after each test). */
    fun registerHarness() {
        Robolectric.setupContentProvider(HarnessProvider::class.java, ApplicationProvider.getApplicationContext<Context>().packageName + ".provider")
    }

    /** [run], then runs the main looper until the platform's init has completed. */
    fun runUntilStarted(server: GamesServer = GamesServer().start()): ExampleGameActivity {
        // A game in development is a debuggable build: the user agent takes doTestLogin's broadcast only there.
        ApplicationProvider.getApplicationContext<Application>().applicationInfo.flags =
            ApplicationProvider.getApplicationContext<Application>().applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        val game = run(server)
        val platform = NetflixPlatformProvider.getNetflixPlatform() as NetflixPlatformImpl
        idleMainLooperUntil(20_000) { platform.initStatus != null }
        return game
    }

    /** The game's test sign-in (NfUnitySdk.doTestLogin with the stand-in's seeded account); its answer. */
    fun signIn(game: ExampleGameActivity): NetflixResult<Boolean>? =
        awaitAnswer { game.sdk.doTestLogin("player@example.com", "standin-password", it) }

    /** Makes a call that answers through a Callback, and runs the main looper until it answers (null: no answer in 30 s). */
    fun <T> awaitAnswer(call: (Callback<T>) -> Unit): NetflixResult<T>? {
        var answer: NetflixResult<T>? = null
        call { answer = it }
        idleMainLooperUntil(30_000) { answer != null }
        return answer
    }

    /**
     * Runs the main looper (where the SDK answers) until [done], or until [timeoutMs] have passed; each round moves its
     * clock on by [clockStepMs] (for waits, slides and holds that go by the clock).
     */
    fun idleMainLooperUntil(timeoutMs: Long = Long.MAX_VALUE, clockStepMs: Long = 0, done: () -> Boolean) {
        val start = System.currentTimeMillis()
        while (!done() && System.currentTimeMillis() - start < timeoutMs) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(clockStepMs))
            Thread.sleep(10)
        }
    }
}
