package example

import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * Runs the example game under Robolectric: starts its activity, then runs the main looper (where the SDK's init
 * runs) until the game's thread is done. An exception thrown on the main thread is printed, as the device would
 * report it.
 */
object ExampleGameRunner {
    fun run(timeoutMs: Long = 30_000): ExampleGameActivity {
        ShadowLog.stream = System.out
        val controller = Robolectric.buildActivity(ExampleGameActivity::class.java)
        val deadline = System.currentTimeMillis() + timeoutMs
        try {
            controller.setup()
            while (!controller.get().done && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        } catch (t: Throwable) {
            println("[example game] main thread threw: $t")
        }
        return controller.get()
    }
}
