/*
 * Returns the Apollo object type held by ObjectNoSupertypesSeventeen, nothing more.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderThirtyTwo {
  fun getType(): ObjectType = ObjectNoSupertypesSeventeen.type
}
