/*
 * Hands back ObjectSchemaTypeH4's ObjectType whenever type() is called.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public class ObjectTypeHolder15 {

    public fun type(): ObjectType = ObjectSchemaTypeH4.type
}
