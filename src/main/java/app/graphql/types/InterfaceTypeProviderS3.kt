package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of InterfaceTypeDefinitionFour (its schema type is InterfaceTypeDefinitionFour.type).
class InterfaceTypeProviderS3 private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
