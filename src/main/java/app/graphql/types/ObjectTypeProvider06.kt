package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ObjectTypeProvider06 private constructor() {
    fun getType(): ObjectType = ThreeInterfaceObjectTypeA.type
}
