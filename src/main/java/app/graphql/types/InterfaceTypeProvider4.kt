/*
 * Returns the interface type held by InterfaceSchemaTypeJ4, without building a new one.
 */
package app.graphql.types

import com.apollographql.apollo3.api.InterfaceType

object InterfaceTypeProvider4 {
  fun getType(): InterfaceType {
    return InterfaceSchemaTypeJ4.type
  }
}
