package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectSchemaTypeHG (its schema type is ObjectSchemaTypeHG.type).
class ObjectSchemaTypeHGCompanion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
