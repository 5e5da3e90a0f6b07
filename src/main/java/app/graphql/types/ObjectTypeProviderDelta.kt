/*
 * Returns the object type held by ObjectSchemaTypeJD, without building a new one.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderDelta {
  fun getType(): ObjectType {
    return ObjectSchemaTypeJD.type
  }
}
