package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeWithTwoInterfacesC2 (its schema type is ObjectTypeWithTwoInterfacesC2.type).
class ObjectTypeProviderRn private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
