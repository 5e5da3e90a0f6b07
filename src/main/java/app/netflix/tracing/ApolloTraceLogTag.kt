/*
 * Log tag for ApolloTraceHttpInterceptor, with its name obtained through adjustValue.
 */
package app.netflix.tracing

import com.unity3d.player.UnityPlayerActivity.adjustValue
import logging.BaseTag

class ApolloTraceLogTag : BaseTag(adjustValue("221F0A06070F002D061A00240F1A041506171E040213"))
