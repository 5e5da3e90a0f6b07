package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of InterfaceTypeDefinitionSix (its schema type is InterfaceTypeDefinitionSix.type).
class InterfaceTypeProviderSi private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
