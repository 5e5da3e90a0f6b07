package app.net

import com.netflix.mediaclient.service.Agent
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository

interface NetworkAgent : Agent, HttpClientSource {
    val graphQLRepository: GraphQLRepository
}
