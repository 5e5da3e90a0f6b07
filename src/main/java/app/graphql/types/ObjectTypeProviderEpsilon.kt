/*
 * Returns the object type held by ObjectSchemaTypeJE, without building a new one.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderEpsilon {
  fun getType(): ObjectType {
    return ObjectSchemaTypeJE.type
  }
}
