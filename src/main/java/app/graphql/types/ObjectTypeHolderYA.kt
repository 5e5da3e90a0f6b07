package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeHolderX (its schema type is ObjectTypeHolderX.objectType).
class ObjectTypeHolderYA private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
