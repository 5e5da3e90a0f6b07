/*
 * Singleton whose one method returns ObjectTypeWithTwoInterfacesD.type typed as ObjectType.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeWithTwoInterfacesDProvider {
  public fun getType(): ObjectType = ObjectTypeWithTwoInterfacesD.type
}
