package app.nav.tracking

import logging.BaseTag
import com.unity3d.player.UnityPlayerActivity

/**
 * Logging tag that RenderCompletionReporter uses for its message.
 */
object RenderLogTag : BaseTag(UnityPlayerActivity.adjustValue("2F1319081808131C3C0F0604060F150E0A1C3A020C02050415"))
