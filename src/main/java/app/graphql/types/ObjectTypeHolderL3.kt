package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeHolderN4 (its schema type is ObjectTypeHolderN4.objectType).
class ObjectTypeHolderL3 private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
