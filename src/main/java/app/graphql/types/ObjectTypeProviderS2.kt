package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeWithThreeInterfacesD (its schema type is ObjectTypeWithThreeInterfacesD.type).
class ObjectTypeProviderS2 private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
