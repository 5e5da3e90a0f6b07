package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public class ObjectTypeHolderE2 private constructor() {
  val objectType: ObjectType
    get() = ObjectTypeDef18.type
}
