/*
 * Hands back ObjectSchemaTypeN's ObjectType whenever type() is called.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public class ObjectTypeHolder7 {

    public fun type(): ObjectType = ObjectSchemaTypeN.type
}
