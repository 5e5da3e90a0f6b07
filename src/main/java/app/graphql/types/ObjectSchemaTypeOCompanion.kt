package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectSchemaTypeO (its schema type is ObjectSchemaTypeO.type).
class ObjectSchemaTypeOCompanion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
