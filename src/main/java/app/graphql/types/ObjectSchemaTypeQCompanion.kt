package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectSchemaTypeQ (its schema type is ObjectSchemaTypeQ.type).
class ObjectSchemaTypeQCompanion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
