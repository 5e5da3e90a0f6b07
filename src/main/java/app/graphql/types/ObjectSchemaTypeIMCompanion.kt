package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectSchemaTypeIM (its schema type is ObjectSchemaTypeIM.type).
class ObjectSchemaTypeIMCompanion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
