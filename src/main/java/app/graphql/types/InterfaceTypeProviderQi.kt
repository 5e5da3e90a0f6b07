package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of InterfaceTypeDefinitionOne (its schema type is InterfaceTypeDefinitionOne.type).
class InterfaceTypeProviderQi private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
