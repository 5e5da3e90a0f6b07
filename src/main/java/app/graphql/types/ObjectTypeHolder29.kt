/*
 * Hands back ObjectSchemaTypeIM's ObjectType whenever type() is called.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public class ObjectTypeHolder29 {

    public fun type(): ObjectType = ObjectSchemaTypeIM.type
}
