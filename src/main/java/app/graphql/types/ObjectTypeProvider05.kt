package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ObjectTypeProvider05 private constructor() {
    fun getType(): ObjectType = FourInterfaceObjectTypeA.type
}
