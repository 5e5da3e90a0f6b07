/*
 * Returns the object type held by ObjectSchemaTypeJ3, without building a new one.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProvider32 {
  fun getType(): ObjectType {
    return ObjectSchemaTypeJ3.type
  }
}
