package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ObjectTypeProvider21 private constructor() {
    fun getType(): ObjectType = TwoInterfaceObjectTypeC.type
}
