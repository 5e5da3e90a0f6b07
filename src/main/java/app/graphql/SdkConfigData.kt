package app.graphql

import com.apollographql.apollo3.api.Query

// The data of NgpSdkConfig (ProfileQuery2, read by SingleObjectWrapperAdapter): the SDK's feature configuration.
data class SdkConfigData(
    val ngpSdkConfig: AppFeatureConfig,
) : Query.Data
