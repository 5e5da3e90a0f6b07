/*
 * Hands back ObjectSchemaTypeIS's ObjectType whenever type() is called.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public class ObjectTypeHolder34 {

    public fun type(): ObjectType = ObjectSchemaTypeIS.type
}
