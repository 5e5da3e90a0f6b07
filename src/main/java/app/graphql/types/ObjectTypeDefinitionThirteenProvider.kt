/*
 * Singleton whose one method returns ObjectTypeDefinitionThirteen.type typed as ObjectType.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeDefinitionThirteenProvider {
  public fun getType(): ObjectType = ObjectTypeDefinitionThirteen.type
}
