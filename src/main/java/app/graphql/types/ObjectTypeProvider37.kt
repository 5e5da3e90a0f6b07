package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ObjectTypeProvider37 private constructor() {
    fun getType(): ObjectType = ObjectTypeHolderI2.objectType
}
