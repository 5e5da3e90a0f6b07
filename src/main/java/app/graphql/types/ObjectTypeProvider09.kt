package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ObjectTypeProvider09 private constructor() {
    fun getType(): ObjectType = PlainObjectTypeF.type
}
