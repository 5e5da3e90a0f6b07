/*
 * Gives Batch its serializer() entry point, always returning the shared EventBatchSerializer
 * object; the marker constructor ignores its argument.
 */
package app.events.batch

import kotlin.jvm.internal.DefaultConstructorMarker
import kotlinx.serialization.KSerializer

/**
 * Companion of [Batch]; hands out [EventBatchSerializer].
 */
class EventBatchCompanion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()

  fun serializer(): KSerializer<Batch> = EventBatchSerializer
}
