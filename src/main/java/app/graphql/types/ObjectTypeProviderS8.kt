package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeDefinitionNine (its schema type is ObjectTypeDefinitionNine.type).
class ObjectTypeProviderS8 private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
