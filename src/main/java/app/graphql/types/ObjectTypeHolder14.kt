/*
 * Hands back ObjectSchemaTypeH3's ObjectType whenever type() is called.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public class ObjectTypeHolder14 {

    public fun type(): ObjectType = ObjectSchemaTypeH3.type
}
