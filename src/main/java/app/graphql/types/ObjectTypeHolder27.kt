/*
 * Hands back ObjectSchemaTypeIK's ObjectType whenever type() is called.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public class ObjectTypeHolder27 {

    public fun type(): ObjectType = ObjectSchemaTypeIK.type
}
