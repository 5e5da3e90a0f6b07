package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeDef05 (its schema type is ObjectTypeDef05.type).
class ObjectTypeHolderZ4 private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
