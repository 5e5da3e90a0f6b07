package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeHolderAC (its schema type is ObjectTypeHolderAC.objectType).
class ObjectTypeHolderYU private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
