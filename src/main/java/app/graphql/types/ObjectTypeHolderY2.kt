package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeHolderT (its schema type is ObjectTypeHolderT.objectType).
class ObjectTypeHolderY2 private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
