package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectSchemaTypeHI (its schema type is ObjectSchemaTypeHI.type).
class ObjectSchemaTypeHICompanion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
