package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectSchemaTypeN (its schema type is ObjectSchemaTypeN.type).
class ObjectSchemaTypeNCompanion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
