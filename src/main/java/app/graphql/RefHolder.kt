package app.graphql

import com.apollographql.apollo3.api.Mutation

/** upiSuggestHandle's data: `ngpPlayer_suggestHandle`, a suggested handle or why there is none (read by RefHolderAdapter). */
data class RefHolder(
    val content: HandleSuggestions,
) : Mutation.Data
