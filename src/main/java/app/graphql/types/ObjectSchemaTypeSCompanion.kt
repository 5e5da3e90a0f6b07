package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectSchemaTypeS (its schema type is ObjectSchemaTypeS.type).
class ObjectSchemaTypeSCompanion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
