/*
 * Hands out the InterfaceType stored in InterfaceTypeSchema02.schemaType on each call.
 */
package app.graphql.types

import com.apollographql.apollo3.api.InterfaceType

object InterfaceTypeProvider {
  fun getType(): InterfaceType {
    return InterfaceTypeSchema02.schemaType
  }
}
