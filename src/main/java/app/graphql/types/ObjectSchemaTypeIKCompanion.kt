package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectSchemaTypeIK (its schema type is ObjectSchemaTypeIK.type).
class ObjectSchemaTypeIKCompanion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
