/*
 * Singleton whose one method returns ObjectTypeDefinitionFourteen.type typed as ObjectType.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeDefinitionFourteenProvider {
  public fun getType(): ObjectType = ObjectTypeDefinitionFourteen.type
}
