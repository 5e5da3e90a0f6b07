package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectSchemaTypeJ3 (its schema type is ObjectSchemaTypeJ3.type).
class ObjectSchemaTypeJ3Companion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
