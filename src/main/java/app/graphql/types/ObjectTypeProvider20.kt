package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ObjectTypeProvider20 private constructor() {
    fun getType(): ObjectType = PlainObjectTypeN.type
}
