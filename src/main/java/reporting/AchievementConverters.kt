package reporting

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason

/**
 * Reports the end of an achievements card's render. The navigation level's render session that it would end
 * belongs to NetflixActivity's tracking (app.nav.tracking.NavigationTracker), which is not in the build: it is logged.
 */
object AchievementConverters {
    fun reportRenderEnded(context: Context, reason: RenderCompletionReason) {
        Log.d("nf_achievements_render", "render ended: %s (%s)", reason, context.javaClass.simpleName)
    }
}
