package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public class ObjectTypeHolderA2 private constructor() {
  val objectType: ObjectType
    get() = ObjectTypeDef14.type
}
