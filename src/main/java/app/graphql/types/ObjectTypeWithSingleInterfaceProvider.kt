/*
 * Singleton whose one method returns ObjectTypeWithSingleInterface.type typed as ObjectType.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeWithSingleInterfaceProvider {
  public fun getType(): ObjectType = ObjectTypeWithSingleInterface.type
}
