/*
 * Hands back ObjectSchemaTypeT's ObjectType whenever type() is called.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public class ObjectTypeHolder13 {

    public fun type(): ObjectType = ObjectSchemaTypeT.type
}
