/*
 * Returns the custom scalar type that StringScalarType holds, through one accessor.
 */
package app.graphql.types

import com.apollographql.apollo3.api.CustomScalarType

public object CustomScalarHolderTwo {
  public fun getCustomScalarType(): CustomScalarType = StringScalarType.customScalarType
}
