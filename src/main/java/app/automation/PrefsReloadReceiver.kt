package app.automation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.netflix.mediaclient.Log
import com.unity3d.player.UnityPlayerActivity

class PrefsReloadReceiver(
    private val loader: TestPreferencesLoader
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            UnityPlayerActivity.adjustValue("0D1F004F000413031E070843060F0C02165C2F25392E2320332C3D202F3D332B27343A3E213129") -> {
                Log.info(UnityPlayerActivity.adjustValue("001632350B121335131C110012220E0601171C"), "Received broadcast - loading automation prefs.")
                loader.logAllPrefs()
                loader.applyStoredPrefs()
            }
        }
    }
}
