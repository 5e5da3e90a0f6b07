package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectSchemaTypeJH (its schema type is ObjectSchemaTypeJH.type).
class ObjectSchemaTypeJHCompanion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
