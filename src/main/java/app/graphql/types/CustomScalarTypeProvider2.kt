/*
 * Returns the custom scalar type held by IntScalarType, without building a new one.
 */
package app.graphql.types

import com.apollographql.apollo3.api.CustomScalarType

object CustomScalarTypeProvider2 {
  fun getType(): CustomScalarType {
    return IntScalarType.customScalarType
  }
}
