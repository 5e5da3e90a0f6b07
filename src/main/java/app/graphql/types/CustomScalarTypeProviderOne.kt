/*
 * Returns the Apollo custom scalar type held by CustomScalarAny, nothing more.
 */
package app.graphql.types

import com.apollographql.apollo3.api.CustomScalarType

object CustomScalarTypeProviderOne {
  fun getType(): CustomScalarType = CustomScalarAny.type
}
