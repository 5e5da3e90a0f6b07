package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectSchemaTypeT (its schema type is ObjectSchemaTypeT.type).
class ObjectSchemaTypeTCompanion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
