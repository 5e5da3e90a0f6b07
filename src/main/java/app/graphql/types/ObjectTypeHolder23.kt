/*
 * Hands back ObjectSchemaTypeI1's ObjectType whenever type() is called.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public class ObjectTypeHolder23 {

    public fun type(): ObjectType = ObjectSchemaTypeI1.type
}
