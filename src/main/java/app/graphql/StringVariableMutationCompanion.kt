package app.graphql

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of StringVariableMutation (WebsocketAccessToken), as its companion's init makes it.
class StringVariableMutationCompanion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
