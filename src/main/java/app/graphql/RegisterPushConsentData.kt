package app.graphql

import com.apollographql.apollo3.api.Mutation

/** NgpRegisterPushConsent's data (read by ContainerDataAdapter). */
data class RegisterPushConsentData(
    val registerPushConsent: ItemListData,
) : Mutation.Data
