package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeHolderW (its schema type is ObjectTypeHolderW.objectType).
class ObjectTypeHolderY9 private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
