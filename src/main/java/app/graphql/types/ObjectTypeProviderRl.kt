package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeWithSingleSupertypeB (its schema type is ObjectTypeWithSingleSupertypeB.type).
class ObjectTypeProviderRl private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
