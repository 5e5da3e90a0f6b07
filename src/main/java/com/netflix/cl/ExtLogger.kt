package com.netflix.cl

import com.netflix.cl.model.event.session.SessionCanceled
import com.netflix.cl.model.event.session.action.ActionFailed

/**
 * Ends, cancels or fails the open Exclusive action of a type (e.g. "Navigate", "RenderNavigationLevel").
 */
object ExtLogger {
    fun endExclusiveAction(type: String): Boolean {
        val session = Logger.getExclusiveSession(type) ?: return false
        return Logger.endSession(session.id)
    }

    fun cancelExclusiveAction(type: String): Boolean {
        val session = Logger.getExclusiveSession(type) ?: return false
        return Logger.endSession(session.id) { SessionCanceled(it) }
    }

    fun failedExclusiveAction(type: String, error: String?): Boolean {
        val session = Logger.getExclusiveSession(type) ?: return false
        return Logger.endSession(session.id) { ActionFailed(it, error) }
    }
}
