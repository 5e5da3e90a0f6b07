package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectSchemaTypeH3 (its schema type is ObjectSchemaTypeH3.type).
class ObjectSchemaTypeH3Companion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
