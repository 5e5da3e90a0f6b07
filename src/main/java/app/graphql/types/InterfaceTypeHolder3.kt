/*
 * Hands back InterfaceSchemaTypeIP's InterfaceType whenever type() is called.
 */
package app.graphql.types

import com.apollographql.apollo3.api.InterfaceType

public class InterfaceTypeHolder3 {

    public fun type(): InterfaceType = InterfaceSchemaTypeIP.type
}
