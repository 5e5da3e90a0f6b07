/*
 * Hands back ObjectSchemaTypeO's ObjectType whenever type() is called.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public class ObjectTypeHolder8 {

    public fun type(): ObjectType = ObjectSchemaTypeO.type
}
