package app.graphql

import com.apollographql.apollo3.api.Mutation

/** NgpSavePreferredLanguage's data: `ngpPlayer_savePreferredLanguage` (read by DataWrapperAdapter). */
data class DataWrapper(
    val content: PreferredLanguageResult2?,
) : Mutation.Data
