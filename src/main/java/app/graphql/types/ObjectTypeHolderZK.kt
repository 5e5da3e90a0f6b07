package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeDef11 (its schema type is ObjectTypeDef11.type).
class ObjectTypeHolderZK private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
