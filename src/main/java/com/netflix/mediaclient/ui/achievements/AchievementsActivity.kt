/*
 * Hosts the achievements screen. startAchievementsActivity packs optional recent achievement ids
 * and a session key into an Intent and launches this activity. onCreate reads the ids back and
 * puts an AchievementsFragment built from them into the container under a tag. Network changes
 * that reach the activity are passed on to the fragment found by that tag.
 */
package com.netflix.mediaclient.ui.achievements

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.nfgsdk.R

class AchievementsActivity : SdkBaseActivity() {
    companion object {
        /**
         * The same key writes the id list in startAchievementsActivity and reads it in
         * getRecentAchievementIds, so both sides stay in step.
         */
        private val recentIdsExtraKey = AchievementsViewModelFactory.decodeString("")

        private fun Intent.getRecentAchievementIds() =
            getStringArrayListExtra(recentIdsExtraKey)

        fun startAchievementsActivity(
            context: Context,
            recentAchievementIds: List<String>? = null,
            newTask: Boolean = false,
            netflixActivitySessionKey: String
        ) {
            val intent = Intent(context, AchievementsActivity::class.java)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK. The
            // assignment replaces the intent's flags rather than adding to them.
            if (newTask) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // A null list adds no extra, so getRecentAchievementIds returns null in onCreate. An
            // empty list is stored as an empty extra.
            if (recentAchievementIds != null) {
                intent.putStringArrayListExtra(recentIdsExtraKey, ArrayList(recentAchievementIds))
            }
            NetflixActivity.addNetflixActivitySessionKey(intent, netflixActivitySessionKey)
            context.startActivity(intent)
        }
    }

    override fun getNetflixActivityName(): NetflixActivityStateManager.NetflixActivityName =
        NetflixActivityStateManager.NetflixActivityName.AchievementsActivity
    override fun getNetflixActivityResult(): NetflixActivityResult =
        NetflixActivityResult.EndUiFlow
    override fun getUiScreen(): AppView =
        AppView.achievementsList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.achievements_activity)
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate. commitNow attaches it at once, so onNetworkChange can find it
        // by tag right after onCreate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    AchievementsFragment.newInstance(intent.getRecentAchievementIds()),
                    AchievementsViewModelFactory.decodeString("")
                )
                .commitNow()
        }
    }

    /**
     * The as? cast gives null when no AchievementsFragment carries the tag, and then the forward
     * is skipped.
     */
    override fun onNetworkChange() {
        super.onNetworkChange()
        (supportFragmentManager.findFragmentByTag(AchievementsViewModelFactory.decodeString("")) as? AchievementsFragment)
            ?.onNetworkChange()
    }
}
