package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeHolderR4 (its schema type is ObjectTypeHolderR4.objectType).
class ObjectTypeHolderQ4 private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
