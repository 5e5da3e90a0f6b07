/*
 * Returns the object type held by ObjectSchemaTypeJH, without building a new one.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderEta {
  fun getType(): ObjectType {
    return ObjectSchemaTypeJH.type
  }
}
