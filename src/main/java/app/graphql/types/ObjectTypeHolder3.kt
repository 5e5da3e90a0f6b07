package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public class ObjectTypeHolder3 {

    public fun type(): ObjectType = ObjectNoSupertypesTwenty.type
}
