package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of InterfaceTypeDefinitionThree (its schema type is InterfaceTypeDefinitionThree.type).
class InterfaceTypeProviderRq private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
