/*
 * Hands back ObjectSchemaTypeIN's ObjectType whenever type() is called.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public class ObjectTypeHolder30 {

    public fun type(): ObjectType = ObjectSchemaTypeIN.type
}
