package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeDefinitionEight (its schema type is ObjectTypeDefinitionEight.type).
class ObjectTypeProviderS6 private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
