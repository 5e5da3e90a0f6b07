package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeSchema38 (its schema type is ObjectTypeSchema38.schemaType).
class ObjectTypeHolderO2 private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
