package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeWithSingleSupertypeD (its schema type is ObjectTypeWithSingleSupertypeD.type).
class ObjectTypeProviderSf private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
