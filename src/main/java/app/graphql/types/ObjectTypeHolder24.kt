/*
 * Hands back ObjectSchemaTypeI5's ObjectType whenever type() is called.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public class ObjectTypeHolder24 {

    public fun type(): ObjectType = ObjectSchemaTypeI5.type
}
