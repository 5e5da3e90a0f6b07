package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeWithThreeInterfacesC (its schema type is ObjectTypeWithThreeInterfacesC.type).
class ObjectTypeProviderRp private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
