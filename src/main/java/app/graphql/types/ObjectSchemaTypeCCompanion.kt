package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectSchemaTypeC (its schema type is ObjectSchemaTypeC.type).
class ObjectSchemaTypeCCompanion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
