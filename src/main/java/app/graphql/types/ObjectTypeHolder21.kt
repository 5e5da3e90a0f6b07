/*
 * Hands back ObjectSchemaTypeHI's ObjectType whenever type() is called.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public class ObjectTypeHolder21 {

    public fun type(): ObjectType = ObjectSchemaTypeHI.type
}
