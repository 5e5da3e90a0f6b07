/*
 * Hands back UnionSchemaTypeH's UnionType whenever type() is called.
 */
package app.graphql.types

import com.apollographql.apollo3.api.UnionType

public class UnionTypeHolder3 {

    public fun type(): UnionType = UnionSchemaTypeH.type
}
