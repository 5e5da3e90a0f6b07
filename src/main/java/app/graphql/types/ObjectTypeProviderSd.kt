package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeDefinitionFourteen (its schema type is ObjectTypeDefinitionFourteen.type).
class ObjectTypeProviderSd private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
