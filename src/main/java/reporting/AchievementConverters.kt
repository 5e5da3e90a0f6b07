package reporting

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason

/**
 * Reports the end of an achievements card's render: it ends the render of the activity's navigation level
 * (NetflixActivity's RenderNavigationLevel action, which NavigationTracker started when the level was entered).
 */
object AchievementConverters {
    fun reportRenderEnded(context: Context, reason: RenderCompletionReason) {
        Log.d("nf_achievements_render", "render ended: %s (%s)", reason, context.javaClass.simpleName)
        (context as? NetflixActivity)?.endRenderNavigationLevelSession(reason)
    }
}
