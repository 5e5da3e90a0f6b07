package app.graphql

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of StringVariableQuery (LeaderboardInfo), as its companion's init makes it.
class StringVariableQueryCompanion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
