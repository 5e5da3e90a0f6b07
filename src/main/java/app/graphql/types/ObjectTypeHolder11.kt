/*
 * Hands back ObjectSchemaTypeR's ObjectType whenever type() is called.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public class ObjectTypeHolder11 {

    public fun type(): ObjectType = ObjectSchemaTypeR.type
}
