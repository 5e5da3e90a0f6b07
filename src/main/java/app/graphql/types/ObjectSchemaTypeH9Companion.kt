package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectSchemaTypeH9 (its schema type is ObjectSchemaTypeH9.type).
class ObjectSchemaTypeH9Companion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
