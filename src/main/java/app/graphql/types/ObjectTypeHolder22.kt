/*
 * Hands back ObjectSchemaTypeHV's ObjectType whenever type() is called.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public class ObjectTypeHolder22 {

    public fun type(): ObjectType = ObjectSchemaTypeHV.type
}
