package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeHolderAD (its schema type is ObjectTypeHolderAD.objectType).
class ObjectTypeHolderYV private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
