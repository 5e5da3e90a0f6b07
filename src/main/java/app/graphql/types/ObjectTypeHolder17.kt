/*
 * Hands back ObjectSchemaTypeHA's ObjectType whenever type() is called.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public class ObjectTypeHolder17 {

    public fun type(): ObjectType = ObjectSchemaTypeHA.type
}
