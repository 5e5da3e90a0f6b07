package app.graphql

import com.apollographql.apollo3.api.Mutation

/** The data of createAutoLoginToken (RemoveBlockMutation): the token, as ArgumentFieldSelections selects it (String!). */
data class CreateAutoLoginTokenData(
    val createAutoLoginToken: String,
) : Mutation.Data
