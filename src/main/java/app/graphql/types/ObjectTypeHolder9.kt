/*
 * Hands back ObjectSchemaTypeP's ObjectType whenever type() is called.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public class ObjectTypeHolder9 {

    public fun type(): ObjectType = ObjectSchemaTypeP.type
}
