package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeHolderZ (its schema type is ObjectTypeHolderZ.objectType).
class ObjectTypeHolderYF private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
