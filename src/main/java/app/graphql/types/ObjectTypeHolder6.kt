/*
 * Hands back ObjectSchemaTypeM's ObjectType whenever type() is called.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public class ObjectTypeHolder6 {

    public fun type(): ObjectType = ObjectSchemaTypeM.type
}
