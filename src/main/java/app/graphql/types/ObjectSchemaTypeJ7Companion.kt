package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectSchemaTypeJ7 (its schema type is ObjectSchemaTypeJ7.type).
class ObjectSchemaTypeJ7Companion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
