package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectSchemaTypeHV (its schema type is ObjectSchemaTypeHV.type).
class ObjectSchemaTypeHVCompanion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
