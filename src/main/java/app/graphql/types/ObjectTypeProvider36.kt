package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ObjectTypeProvider36 private constructor() {
    fun getType(): ObjectType = ObjectTypeHolderH2.objectType
}
