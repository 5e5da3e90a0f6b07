/*
 * Hands back ObjectSchemaTypeHF's ObjectType whenever type() is called.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public class ObjectTypeHolder19 {

    public fun type(): ObjectType = ObjectSchemaTypeHF.type
}
