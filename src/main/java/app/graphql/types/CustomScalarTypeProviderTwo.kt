/*
 * Returns the Apollo custom scalar type held by CustomScalarBoolean, nothing more.
 */
package app.graphql.types

import com.apollographql.apollo3.api.CustomScalarType

object CustomScalarTypeProviderTwo {
  fun getType(): CustomScalarType = CustomScalarBoolean.type
}
