package app.graphql.types

import com.apollographql.apollo3.api.UnionType

class UnionTypeProvider03 private constructor() {
    fun getType(): UnionType = TwoMemberUnionTypeB.type
}
