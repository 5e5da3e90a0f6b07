package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectSchemaTypeR (its schema type is ObjectSchemaTypeR.type).
class ObjectSchemaTypeRCompanion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
