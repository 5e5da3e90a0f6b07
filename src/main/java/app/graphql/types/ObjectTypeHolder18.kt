/*
 * Hands back ObjectSchemaTypeHD's ObjectType whenever type() is called.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public class ObjectTypeHolder18 {

    public fun type(): ObjectType = ObjectSchemaTypeHD.type
}
