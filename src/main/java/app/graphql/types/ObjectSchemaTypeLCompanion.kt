package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectSchemaTypeL (its schema type is ObjectSchemaTypeL.type).
class ObjectSchemaTypeLCompanion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
