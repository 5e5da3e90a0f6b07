/*
 * Declares lifecycle callbacks, most of which receive the activity, each with an empty default
 * body so an implementer overrides only the stages it needs; only onDestroy is declared to throw
 * JSONException.
 */
package app.ui.lifecycle

import android.os.Bundle
import com.netflix.mediaclient.ui.NetflixActivity
import org.json.JSONException

interface ActivityLifecycleListener {
    fun onCreate(activity: NetflixActivity, savedInstanceState: Bundle?) {}
    fun restoreState(activity: NetflixActivity) {}
    fun onStart(activity: NetflixActivity) {}
    fun onResume() {}
    fun onActivityReady(activity: NetflixActivity) {}
    fun onPause() {}
    fun onSaveInstanceState(activity: NetflixActivity, outState: Bundle) {}
    fun onStop(activity: NetflixActivity) {}

    @Throws(JSONException::class)
    fun onDestroy(activity: NetflixActivity) {}
}
