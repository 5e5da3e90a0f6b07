package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeDefinitionSix (its schema type is ObjectTypeDefinitionSix.type).
class ObjectTypeProviderR2 private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
