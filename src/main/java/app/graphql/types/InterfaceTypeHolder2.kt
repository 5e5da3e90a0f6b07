/*
 * Hands back InterfaceSchemaTypeHW's InterfaceType whenever type() is called.
 */
package app.graphql.types

import com.apollographql.apollo3.api.InterfaceType

public class InterfaceTypeHolder2 {

    public fun type(): InterfaceType = InterfaceSchemaTypeHW.type
}
