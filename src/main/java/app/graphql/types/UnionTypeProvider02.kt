package app.graphql.types

import com.apollographql.apollo3.api.UnionType

class UnionTypeProvider02 private constructor() {
    fun getType(): UnionType = TwoMemberUnionTypeA.type
}
