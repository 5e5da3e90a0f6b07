package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectSchemaTypeI8 (its schema type is ObjectSchemaTypeI8.type).
class ObjectSchemaTypeI8Companion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
