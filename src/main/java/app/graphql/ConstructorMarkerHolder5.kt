package app.graphql

import kotlin.jvm.internal.DefaultConstructorMarker

// Stateless holder; outside code creates it only through the marker constructor.
class ConstructorMarkerHolder5 private constructor() {
  /**
   * The marker is never read, so callers may pass null; this constructor only gives outside code a
   * separate signature.
   */
  constructor(marker: DefaultConstructorMarker?) : this()
}
