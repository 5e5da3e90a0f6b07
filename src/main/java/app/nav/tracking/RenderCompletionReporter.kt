/*
 * Closes the ExtLogger render action that is open for a navigation level. The level field marks an
 * open action: it must be set before reportCompletion, and reportCompletion clears it. A second
 * report without a new level only logs a message and returns.
 */
package app.nav.tracking

import com.netflix.cl.ExtLogger
import com.netflix.cl.model.event.session.action.RenderNavigationLevel
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import com.unity3d.player.UnityPlayerActivity
import kotlin.NoWhenBranchMatchedException

class RenderCompletionReporter {
  companion object {
    private val logTag = RenderLogTag
  }

  /**
   * Exposed as a plain Java field, and null means no render is pending.
   */
  @JvmField
  var level: RenderNavigationLevel? = null

  fun reportCompletion(reason: RenderCompletionReason) {
    // Without a level nothing is sent to ExtLogger; only a message under the tag is logged.
    if (level == null) {
      Log.a(logTag.logTag, UnityPlayerActivity.adjustValue("2B1E09330B0F03000020111B080900130C1D003C08170B0D3400011D19020F5441290A521D040C131A4115001C0A151F411D0414161B011E4D08004117171D090208121D"))
      return
    }
    val renderEventName = UnityPlayerActivity.adjustValue("3C1503050B1329040407170C15070E092917181501")
    // The reason's declaration order selects end, cancel or failure of the action.
    when (reason.ordinal) {
      0 -> ExtLogger.endExclusiveAction(renderEventName)
      1 -> ExtLogger.cancelExclusiveAction(renderEventName)
      2 -> ExtLogger.failedExclusiveAction(renderEventName, null)
      else -> throw NoWhenBranchMatchedException()
    }
    // Clearing the level makes a repeat report for the same render take the early-return path.
    level = null
  }
}
