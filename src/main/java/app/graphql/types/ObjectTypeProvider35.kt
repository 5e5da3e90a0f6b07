package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ObjectTypeProvider35 private constructor() {
    fun getType(): ObjectType = ObjectTypeHolderG3.objectType
}
