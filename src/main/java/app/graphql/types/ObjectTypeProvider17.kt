package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ObjectTypeProvider17 private constructor() {
    fun getType(): ObjectType = PlainObjectTypeK.type
}
