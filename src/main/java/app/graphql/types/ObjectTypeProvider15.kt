package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ObjectTypeProvider15 private constructor() {
    fun getType(): ObjectType = TwoInterfaceObjectTypeB.type
}
