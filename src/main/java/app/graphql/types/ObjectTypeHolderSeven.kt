package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeHolderL4 (its schema type is ObjectTypeHolderL4.objectType).
class ObjectTypeHolderSeven private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
