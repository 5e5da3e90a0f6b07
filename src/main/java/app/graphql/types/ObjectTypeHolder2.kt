package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public class ObjectTypeHolder2 {

    public fun type(): ObjectType = ObjectNoSupertypesNineteen.type
}
