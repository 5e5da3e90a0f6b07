package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ObjectTypeProvider39 private constructor() {
    fun getType(): ObjectType = ObjectTypeHolderK4.objectType
}
