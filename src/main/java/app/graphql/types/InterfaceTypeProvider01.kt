package app.graphql.types

import com.apollographql.apollo3.api.InterfaceType

class InterfaceTypeProvider01 private constructor() {
    fun getType(): InterfaceType = PlainInterfaceTypeB.type
}
