/*
 * Holds the tag that EventQueue.log passes to BaseTag. The companion's init assigns it before any
 * instance is built.
 */
package app.events.batch

import kotlin.jvm.internal.DefaultConstructorMarker
import logging.BaseTag

/**
 * Log tag used by [EventQueue].
 */
class EventBatchLog private constructor() : BaseTag(tag) {
  constructor(marker: DefaultConstructorMarker?) : this()

  companion object {
    private lateinit var tag: String

    init {
      refreshLogTag(false)
    }

    // With true it runs the false path first, so the tag is assigned twice.
    @JvmStatic
    fun refreshLogTag(doRefresh: Boolean) {
      if (doRefresh) {
        refreshLogTag(false)
      }

      tag = EventQueue.toPlainText("")
    }
  }
}
