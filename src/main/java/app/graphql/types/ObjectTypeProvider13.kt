package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ObjectTypeProvider13 private constructor() {
    fun getType(): ObjectType = PlainObjectTypeI.type
}
