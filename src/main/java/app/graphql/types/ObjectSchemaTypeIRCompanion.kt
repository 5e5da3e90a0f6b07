package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectSchemaTypeIR (its schema type is ObjectSchemaTypeIR.type).
class ObjectSchemaTypeIRCompanion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
