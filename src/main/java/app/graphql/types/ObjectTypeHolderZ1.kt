package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeDef02 (its schema type is ObjectTypeDef02.type).
class ObjectTypeHolderZ1 private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
