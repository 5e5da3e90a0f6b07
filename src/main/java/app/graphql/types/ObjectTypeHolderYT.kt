package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeHolderAB (its schema type is ObjectTypeHolderAB.objectType).
class ObjectTypeHolderYT private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
