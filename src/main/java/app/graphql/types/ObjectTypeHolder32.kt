/*
 * Hands back ObjectSchemaTypeIQ's ObjectType whenever type() is called.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public class ObjectTypeHolder32 {

    public fun type(): ObjectType = ObjectSchemaTypeIQ.type
}
