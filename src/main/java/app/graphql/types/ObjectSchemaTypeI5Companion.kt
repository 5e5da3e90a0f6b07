package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectSchemaTypeI5 (its schema type is ObjectSchemaTypeI5.type).
class ObjectSchemaTypeI5Companion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
