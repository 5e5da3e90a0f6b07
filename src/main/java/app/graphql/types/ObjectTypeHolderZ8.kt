package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeDef09 (its schema type is ObjectTypeDef09.type).
class ObjectTypeHolderZ8 private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
