package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectSchemaTypeIN (its schema type is ObjectSchemaTypeIN.type).
class ObjectSchemaTypeINCompanion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
