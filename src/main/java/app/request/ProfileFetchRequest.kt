package app.request

import android.content.Context
import app.graphql.AppFeatureConfig
import app.graphql.ProfileQuery2
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository

/** Fetches the SDK configuration (the NgpSdkConfig query) for the config agent. */
class ProfileFetchRequest(private val context: Context, private val repository: GraphQLRepository) {
    suspend fun fetch(): AppFeatureConfig? = repository.execute(ProfileQuery2(null)).dataAssertNoErrors.ngpSdkConfig
}
