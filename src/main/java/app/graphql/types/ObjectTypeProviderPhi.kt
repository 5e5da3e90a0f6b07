/*
 * Returns the object type held by ObjectSchemaTypeJF, without building a new one.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderPhi {
  fun getType(): ObjectType {
    return ObjectSchemaTypeJF.type
  }
}
