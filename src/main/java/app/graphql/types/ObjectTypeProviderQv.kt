package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeWithSingleSupertype (its schema type is ObjectTypeWithSingleSupertype.type).
class ObjectTypeProviderQv private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
