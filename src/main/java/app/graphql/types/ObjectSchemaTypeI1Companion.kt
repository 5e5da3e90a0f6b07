package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectSchemaTypeI1 (its schema type is ObjectSchemaTypeI1.type).
class ObjectSchemaTypeI1Companion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
