/*
 * Singleton whose one method returns ObjectTypeWithCommonInterface.type typed as ObjectType.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeWithCommonInterfaceProvider {
  public fun getType(): ObjectType = ObjectTypeWithCommonInterface.type
}
