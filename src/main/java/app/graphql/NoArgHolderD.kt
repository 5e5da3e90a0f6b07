package app.graphql

import kotlin.jvm.internal.DefaultConstructorMarker

// Stateless holder, created only through the marker constructor.
class NoArgHolderD private constructor() {
  /**
   * The marker is ignored, so passing null is enough.
   */
  constructor(marker: DefaultConstructorMarker?) : this()
}
