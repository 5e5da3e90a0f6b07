package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeDefinitionFive (its schema type is ObjectTypeDefinitionFive.type).
class ObjectTypeProviderR7 private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
