package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ObjectTypeProvider27 private constructor() {
    fun getType(): ObjectType = OneInterfaceObjectTypeO.type
}
