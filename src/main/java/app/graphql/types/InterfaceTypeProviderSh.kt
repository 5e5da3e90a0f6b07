package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of InterfaceTypeDefinitionFive (its schema type is InterfaceTypeDefinitionFive.type).
class InterfaceTypeProviderSh private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
