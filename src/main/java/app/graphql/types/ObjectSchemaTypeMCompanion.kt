package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectSchemaTypeM (its schema type is ObjectSchemaTypeM.type).
class ObjectSchemaTypeMCompanion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
