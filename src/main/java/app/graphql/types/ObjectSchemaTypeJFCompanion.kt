package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectSchemaTypeJF (its schema type is ObjectSchemaTypeJF.type).
class ObjectSchemaTypeJFCompanion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
