package app.graphql.types

import com.apollographql.apollo3.api.UnionType

class UnionTypeProvider08 private constructor() {
    fun getType(): UnionType = UnionTypeHolderC.unionType
}
