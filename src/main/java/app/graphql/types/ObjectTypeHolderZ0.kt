package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeDef01 (its schema type is ObjectTypeDef01.type).
class ObjectTypeHolderZ0 private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
