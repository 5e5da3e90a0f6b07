package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public class ObjectTypeHolderD3 private constructor() {
  val objectType: ObjectType
    get() = ObjectTypeDef17.type
}
