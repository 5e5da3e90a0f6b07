/*
 * Returns the object type held by ObjectSchemaTypeJA, without building a new one.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderAlpha {
  fun getType(): ObjectType {
    return ObjectSchemaTypeJA.type
  }
}
