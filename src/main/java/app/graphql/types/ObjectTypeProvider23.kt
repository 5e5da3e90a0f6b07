package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ObjectTypeProvider23 private constructor() {
    fun getType(): ObjectType = ThreeInterfaceObjectTypeB.type
}
