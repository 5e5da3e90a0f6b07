package app.graphql.types

import com.apollographql.apollo3.api.InterfaceType

public class InterfaceTypeHolder {

    public fun type(): InterfaceType = InterfaceNoSupertypesSecond.type
}
