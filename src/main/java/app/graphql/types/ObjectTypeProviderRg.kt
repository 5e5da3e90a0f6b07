package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeDefinitionSeven (its schema type is ObjectTypeDefinitionSeven.type).
class ObjectTypeProviderRg private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
