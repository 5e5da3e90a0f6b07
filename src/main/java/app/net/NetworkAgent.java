package app.net;

import com.netflix.mediaclient.service.Agent;
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository;

public interface NetworkAgent extends Agent, HttpClientSource {
    GraphQLRepository getGraphQLRepository();
}
