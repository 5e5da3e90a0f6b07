package app.agent

import app.achievements2.AchievementUiAgentImpl
import identity.autohandle.AutoHandleAgentImpl
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.unity3d.player.UnityPlayerActivity
import app.game.sdk.GameSdkController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.social.SocialUiAgentImpl
import app.discovery.UserAgentHolder

class PlatformAgent(context: PlatformClientContext, data: List<*>) : BaseAgent(context, data), GameFeaturesAgent {

    companion object {
        const val VERSION: Int = 0

        @JvmStatic
        fun createDataCache(pcc: PlatformClientContext): GameSdkController {
            val appContext = pcc.getAppContext()
            val tmc = GameSdkController(appContext)
            return tmc
        }
    }

    val storage: AchievementUiAgentImpl = AchievementUiAgentImpl(context.getAppContext())
    override val achievementUiAgent: AchievementUiAgentImpl get() = storage
    val network: SocialUiAgentImpl = SocialUiAgentImpl(context.getAppContext())
    val holder: UserAgentHolder = UserAgentHolder()
    val clientHelper: AutoHandleAgentImpl = AutoHandleAgentImpl(context.getAppContext())
    val lazyCache: Lazy<GameSdkController> = lazy { createDataCache(context) }
    val label: String = StringDecoder.decode(UnityPlayerActivity.adjustValue("3E2F0D280E1F0C391D22103A3E0A252835"))
    var enabled: Boolean = false

    override fun initialize() {
        launch(Dispatchers.IO, block = SessionStartupTask(this))
    }

    override fun getAgentName(): String {
        return label
    }

}
