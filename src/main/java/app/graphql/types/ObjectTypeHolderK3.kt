package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeHolderM3 (its schema type is ObjectTypeHolderM3.objectType).
class ObjectTypeHolderK3 private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
