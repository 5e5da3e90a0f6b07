/*
 * Singleton whose one method returns ObjectTypeWithTwoInterfacesC2.type typed as ObjectType.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeWithTwoInterfacesC2Provider {
  public fun getType(): ObjectType = ObjectTypeWithTwoInterfacesC2.type
}
