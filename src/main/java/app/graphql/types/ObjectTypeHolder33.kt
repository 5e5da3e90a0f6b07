/*
 * Hands back ObjectSchemaTypeIR's ObjectType whenever type() is called.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public class ObjectTypeHolder33 {

    public fun type(): ObjectType = ObjectSchemaTypeIR.type
}
