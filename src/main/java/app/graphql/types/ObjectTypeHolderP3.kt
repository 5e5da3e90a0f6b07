package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeHolderQ5 (its schema type is ObjectTypeHolderQ5.objectType).
class ObjectTypeHolderP3 private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
