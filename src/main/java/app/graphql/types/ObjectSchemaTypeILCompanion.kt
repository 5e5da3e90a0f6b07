package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectSchemaTypeIL (its schema type is ObjectSchemaTypeIL.type).
class ObjectSchemaTypeILCompanion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
