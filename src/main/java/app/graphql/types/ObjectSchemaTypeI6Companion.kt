package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectSchemaTypeI6 (its schema type is ObjectSchemaTypeI6.type).
class ObjectSchemaTypeI6Companion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
