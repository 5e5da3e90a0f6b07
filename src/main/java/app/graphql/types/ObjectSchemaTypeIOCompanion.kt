package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectSchemaTypeIO (its schema type is ObjectSchemaTypeIO.type).
class ObjectSchemaTypeIOCompanion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
