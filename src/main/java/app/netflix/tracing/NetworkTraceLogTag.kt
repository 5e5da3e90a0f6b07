/*
 * Log tag held as ApolloTraceObserver.LOG_TAG, with its name obtained through adjustValue.
 */
package app.netflix.tracing

import com.unity3d.player.UnityPlayerActivity.adjustValue
import logging.BaseTag

class NetworkTraceLogTag : BaseTag(adjustValue("29020C1106302B37171E1F1E081A0E151C331E191E2803110B"))
