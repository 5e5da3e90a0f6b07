/*
 * Hands back ObjectSchemaTypeI6's ObjectType whenever type() is called.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public class ObjectTypeHolder25 {

    public fun type(): ObjectType = ObjectSchemaTypeI6.type
}
