package app.graphql

import com.apollographql.apollo3.api.Mutation

// The data of the NgpLogin mutation (ThreeInputMutation): its one root field, read by WrapperDataAdapter.
data class LoginData(
    val ngpLogin: LoginResult?,
) : Mutation.Data
