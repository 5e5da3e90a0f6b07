package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeDefinitionEleven (its schema type is ObjectTypeDefinitionEleven.type).
class ObjectTypeProviderSa private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
