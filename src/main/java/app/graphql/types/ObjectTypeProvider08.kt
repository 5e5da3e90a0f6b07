package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ObjectTypeProvider08 private constructor() {
    fun getType(): ObjectType = PlainObjectTypeE.type
}
