package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of InterfaceTypeStandalone (its schema type is InterfaceTypeStandalone.type).
class InterfaceTypeProviderQh private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
