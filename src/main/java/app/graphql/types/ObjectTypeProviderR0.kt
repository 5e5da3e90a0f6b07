package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeWithCommonInterface (its schema type is ObjectTypeWithCommonInterface.type).
class ObjectTypeProviderR0 private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
