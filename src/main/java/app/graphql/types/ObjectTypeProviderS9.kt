package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeDefinitionTen (its schema type is ObjectTypeDefinitionTen.type).
class ObjectTypeProviderS9 private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
