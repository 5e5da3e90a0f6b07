/*
 * Hands back ObjectSchemaTypeH9's ObjectType whenever type() is called.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public class ObjectTypeHolder16 {

    public fun type(): ObjectType = ObjectSchemaTypeH9.type
}
