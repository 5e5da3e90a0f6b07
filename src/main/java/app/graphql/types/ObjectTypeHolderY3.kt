package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeHolderU (its schema type is ObjectTypeHolderU.objectType).
class ObjectTypeHolderY3 private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
