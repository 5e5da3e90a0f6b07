/*
 * Singleton whose one method returns ObjectTypeWithThreeInterfacesC.type typed as ObjectType.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeWithThreeInterfacesCProvider {
  public fun getType(): ObjectType = ObjectTypeWithThreeInterfacesC.type
}
