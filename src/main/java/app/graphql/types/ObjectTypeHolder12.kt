/*
 * Hands back ObjectSchemaTypeS's ObjectType whenever type() is called.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public class ObjectTypeHolder12 {

    public fun type(): ObjectType = ObjectSchemaTypeS.type
}
