package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeHolderAA (its schema type is ObjectTypeHolderAA.objectType).
class ObjectTypeHolderYI private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
