/*
 * Hands back ObjectSchemaTypeI8's ObjectType whenever type() is called.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public class ObjectTypeHolder26 {

    public fun type(): ObjectType = ObjectSchemaTypeI8.type
}
