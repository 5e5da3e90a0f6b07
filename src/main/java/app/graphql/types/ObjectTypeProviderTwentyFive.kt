/*
 * Returns the Apollo object type held by ObjectNoSupertypesThirteen, nothing more.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderTwentyFive {
  fun getType(): ObjectType = ObjectNoSupertypesThirteen.type
}
