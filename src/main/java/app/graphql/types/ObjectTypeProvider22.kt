package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ObjectTypeProvider22 private constructor() {
    fun getType(): ObjectType = OneInterfaceObjectTypeK.type
}
