/*
 * Hands back ObjectSchemaTypeHG's ObjectType whenever type() is called.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public class ObjectTypeHolder20 {

    public fun type(): ObjectType = ObjectSchemaTypeHG.type
}
