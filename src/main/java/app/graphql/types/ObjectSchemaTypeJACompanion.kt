package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectSchemaTypeJA (its schema type is ObjectSchemaTypeJA.type).
class ObjectSchemaTypeJACompanion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
