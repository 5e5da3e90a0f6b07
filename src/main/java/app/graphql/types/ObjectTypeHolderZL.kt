package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeDef12 (its schema type is ObjectTypeDef12.type).
class ObjectTypeHolderZL private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
