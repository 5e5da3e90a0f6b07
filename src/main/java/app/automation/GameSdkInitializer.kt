package app.automation

import android.content.Context
import app.payload.XorStringDecoder
import app.telemetry.CrashReporter
import app.ui.lifecycle.PlatformServiceHolder
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.nfgsdk.internal.GameAppContext
import com.unity3d.player.UnityPlayerActivity
import crashreport.CrashReporterHolder
import crashreport.NoOpCrashReporter
import services.PlatformServices

class GameSdkInitializer(
    val appContext: GameAppContext,
    val platform: NetflixPlatform,
) {

    init {
        val crashReporter = CrashReporterHolder.getCrashReporter()
        val context = appContext.getContext()
        val sdkId = appContext.getSdkId()
        val activityTracker = (platform.getServices() as PlatformServices).getActivityTracker()
        (crashReporter as NoOpCrashReporter)
            .initialize(context, sdkId, activityTracker)

        Log.verbose("nf_nfgSdk", UnityPlayerActivity.adjustValue("00171D3E1B1202172D18151F5C5F4F524B42454643005A020204405E16"))
        Log.debug("nf_nfgSdk", UnityPlayerActivity.adjustValue("221F0A411D15061117031503154E07081752293C28"))

        initPlatformContext(appContext.getContext())
        PlatformServiceHolder.initialize(appContext.getContext(), platform)

        Log.debug("nf_nfgSdk", UnityPlayerActivity.adjustValue("2015190702081F3616053900110241040A1C1D041F140D150817520A1F0304"))
    }

    companion object GameEntryCompanion {
        @JvmStatic
        fun initPlatformContext(context: Context) {
            val decoder = XorStringDecoder(context)
            CrashReporter.install(decoder)
        }
    }
}
