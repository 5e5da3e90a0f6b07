package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectSchemaTypeH4 (its schema type is ObjectSchemaTypeH4.type).
class ObjectSchemaTypeH4Companion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
