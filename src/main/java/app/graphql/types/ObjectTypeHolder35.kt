package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public class ObjectTypeHolder35 {

    public fun type(): ObjectType = ObjectTypeWithOneInterface.objectType
}
