package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ObjectTypeProvider19 private constructor() {
    fun getType(): ObjectType = PlainObjectTypeM.type
}
