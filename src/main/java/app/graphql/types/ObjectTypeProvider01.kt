package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ObjectTypeProvider01 private constructor() {
    fun getType(): ObjectType = OneInterfaceObjectTypeF.type
}
