/*
 * Hands back ObjectSchemaTypeIO's ObjectType whenever type() is called.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public class ObjectTypeHolder31 {

    public fun type(): ObjectType = ObjectSchemaTypeIO.type
}
