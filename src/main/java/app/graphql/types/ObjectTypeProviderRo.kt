package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeWithSingleSupertypeC (its schema type is ObjectTypeWithSingleSupertypeC.type).
class ObjectTypeProviderRo private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
