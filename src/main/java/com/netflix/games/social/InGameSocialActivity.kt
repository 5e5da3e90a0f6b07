package com.netflix.games.social

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import app.friends.ui2.GameSocialScreen
import app.imagerepo.ActivityContext
import app.imagerepo.GlideImageRepository
import app.imagerepo.ImageRepositoryProvider
import app.agent.PlatformAgent
import app.social2.ItemPayloadAdapter
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity

/**
 * The in-game social sheet over the game (the game's presentSocialActionSheet, SdkUiImpl.showFenbeNoPanel): the
 * player the game named and what the current profile can do with them (GameSocialScreen on an
 * [ItemPayloadAdapter] made from the game features agent's social agent). The sheet's end closes it.
 * The first commit names this activity (SdkUiImpl) but has no source of it: written from its callers.
 */
class InGameSocialActivity : SdkBaseActivity() {
    lateinit var viewModel: ItemPayloadAdapter
        private set

    override fun getNetflixActivityName(): NetflixActivityStateManager.NetflixActivityName =
        NetflixActivityStateManager.NetflixActivityName.InGameSocialActivity

    override fun getNetflixActivityResult(): NetflixActivityResult = NetflixActivityResult.EndUiFlow

    override fun getUiScreen(): AppView = AppView.gameSocialInGamePlayerCard

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val platformAgent = NetflixPlatformProvider.netflixPlatform?.getAgentManager()?.getAgent("GameFeaturesAgent") as PlatformAgent?
        val playerId = intent.getStringExtra(EXTRA_PLAYER_ID)
        if (platformAgent == null || playerId == null) {
            finish()
            return
        }
        viewModel = ItemPayloadAdapter(platformAgent.network, playerId, getUiScreen()) { finish() }
        val imageRepository = GlideImageRepository(ActivityContext(this))
        setContent { ImageRepositoryProvider(imageRepository) { GameSocialScreen(viewModel) } }
    }

    companion object {
        private const val EXTRA_PLAYER_ID = "extra_player_id"

        @JvmStatic
        fun startInGameSocialActivity(context: Context, playerId: String, newTask: Boolean) {
            val intent = Intent(context, InGameSocialActivity::class.java).putExtra(EXTRA_PLAYER_ID, playerId)
            if (newTask || context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
