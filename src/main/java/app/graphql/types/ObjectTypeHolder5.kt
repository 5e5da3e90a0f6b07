/*
 * Hands back ObjectSchemaTypeL's ObjectType whenever type() is called.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public class ObjectTypeHolder5 {

    public fun type(): ObjectType = ObjectSchemaTypeL.type
}
