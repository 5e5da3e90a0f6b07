package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeHolderV (its schema type is ObjectTypeHolderV.objectType).
class ObjectTypeHolderY6 private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
