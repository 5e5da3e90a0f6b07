package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectSchemaTypeHA (its schema type is ObjectSchemaTypeHA.type).
class ObjectSchemaTypeHACompanion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
