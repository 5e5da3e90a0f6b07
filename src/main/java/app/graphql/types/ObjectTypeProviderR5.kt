package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeDefinitionFour (its schema type is ObjectTypeDefinitionFour.type).
class ObjectTypeProviderR5 private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
