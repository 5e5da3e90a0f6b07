package app.nav.tracking

import logging.BaseTag
import com.unity3d.player.UnityPlayerActivity

/**
 * Logging tag, a BaseTag whose name comes from UnityPlayerActivity.adjustValue.
 */
object SessionLogTag : BaseTag(UnityPlayerActivity.adjustValue("20111B080900130C1D003C08170B0D2A041C0F170813"))
