package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeHolderS3 (its schema type is ObjectTypeHolderS3.objectType).
class ObjectTypeHolderR3 private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
