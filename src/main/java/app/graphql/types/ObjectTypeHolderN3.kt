package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeHolderO3 (its schema type is ObjectTypeHolderO3.objectType).
class ObjectTypeHolderN3 private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
