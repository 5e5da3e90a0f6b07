package types

import com.apollographql.apollo3.api.ObjectType

// The schema type LoginSuccess, the NgpLogin result that carries the account (DualFragmentAdapter reads it by this
// name). Its class was lost in the rewrite.
object LoginSuccessType {
    val type: ObjectType = ObjectType.Builder("LoginSuccess").build()
}
