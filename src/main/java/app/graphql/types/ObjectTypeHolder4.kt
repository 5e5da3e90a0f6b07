/*
 * Hands back ObjectSchemaTypeC's ObjectType whenever type() is called.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public class ObjectTypeHolder4 {

    public fun type(): ObjectType = ObjectSchemaTypeC.type
}
