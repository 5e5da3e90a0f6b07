/*
 * Hands back ObjectSchemaTypeIL's ObjectType whenever type() is called.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public class ObjectTypeHolder28 {

    public fun type(): ObjectType = ObjectSchemaTypeIL.type
}
