package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeWithSingleInterface (its schema type is ObjectTypeWithSingleInterface.type).
class ObjectTypeProviderQf private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
