package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public class ObjectTypeHolder {

    public fun type(): ObjectType = ObjectNoSupertypesEighteen.type
}
