package types

import com.apollographql.apollo3.api.ObjectType

// The schema type LoginFailure, the NgpLogin result that carries the cause and its localized message
// (DualFragmentAdapter reads it by this name). Its class was lost in the rewrite.
object LoginFailureType {
    val type: ObjectType = ObjectType.Builder("LoginFailure").build()
}
