/*
 * Returns the object type held by ObjectSchemaTypeJ7, without building a new one.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProvider72 {
  fun getType(): ObjectType {
    return ObjectSchemaTypeJ7.type
  }
}
