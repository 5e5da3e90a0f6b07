package app.graphql.types

import com.apollographql.apollo3.api.UnionType

class UnionTypeProvider09 private constructor() {
    fun getType(): UnionType = UnionTypeHolderD.unionType
}
