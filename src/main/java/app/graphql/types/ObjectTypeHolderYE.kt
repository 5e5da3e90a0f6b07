package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeHolderY (its schema type is ObjectTypeHolderY.objectType).
class ObjectTypeHolderYE private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
