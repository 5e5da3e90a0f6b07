package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of InterfaceTypeDefinitionTwo (its schema type is InterfaceTypeDefinitionTwo.type).
class InterfaceTypeProviderQt private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
