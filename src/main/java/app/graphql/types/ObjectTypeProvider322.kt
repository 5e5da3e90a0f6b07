package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ObjectTypeProvider322 private constructor() {
    fun getType(): ObjectType = ObjectTypeHolderD2.objectType
}
