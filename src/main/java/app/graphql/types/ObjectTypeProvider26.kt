package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ObjectTypeProvider26 private constructor() {
    fun getType(): ObjectType = OneInterfaceObjectTypeN.type
}
