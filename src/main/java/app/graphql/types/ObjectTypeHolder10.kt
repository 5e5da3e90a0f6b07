/*
 * Hands back ObjectSchemaTypeQ's ObjectType whenever type() is called.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public class ObjectTypeHolder10 {

    public fun type(): ObjectType = ObjectSchemaTypeQ.type
}
