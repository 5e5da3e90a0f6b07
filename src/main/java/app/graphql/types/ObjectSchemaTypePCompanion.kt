package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectSchemaTypeP (its schema type is ObjectSchemaTypeP.type).
class ObjectSchemaTypePCompanion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
