/*
 * Hands back UnionSchemaTypeA's UnionType whenever type() is called.
 */
package app.graphql.types

import com.apollographql.apollo3.api.UnionType

public class UnionTypeHolder2 {

    public fun type(): UnionType = UnionSchemaTypeA.type
}
