/*
 * Log tag held as TraceTracker.LOG_TAG, with its name obtained through adjustValue.
 */
package app.netflix.tracing

import com.unity3d.player.UnityPlayerActivity.adjustValue
import logging.BaseTag

class PerformanceTraceLogTag : BaseTag(adjustValue("29020C1106302B35171C16021303000906173A020C02050415"))
