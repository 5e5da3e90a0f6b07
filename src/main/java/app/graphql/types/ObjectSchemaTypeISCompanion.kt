package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectSchemaTypeIS (its schema type is ObjectSchemaTypeIS.type).
class ObjectSchemaTypeISCompanion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
