package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeWithSingleSupertypeE (its schema type is ObjectTypeWithSingleSupertypeE.type).
class ObjectTypeHolderSu private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
