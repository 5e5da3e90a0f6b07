/*
 * Returns the Apollo object type held by ObjectNoSupertypesSixteen, nothing more.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderTwentyNine {
  fun getType(): ObjectType = ObjectNoSupertypesSixteen.type
}
