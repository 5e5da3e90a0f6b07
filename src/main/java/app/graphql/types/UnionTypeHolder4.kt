/*
 * Hands back UnionSchemaTypeHJ's UnionType whenever type() is called.
 */
package app.graphql.types

import com.apollographql.apollo3.api.UnionType

public class UnionTypeHolder4 {

    public fun type(): UnionType = UnionSchemaTypeHJ.type
}
