package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectSchemaTypeIQ (its schema type is ObjectSchemaTypeIQ.type).
class ObjectSchemaTypeIQCompanion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
