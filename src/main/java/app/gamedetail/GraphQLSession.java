package app.gamedetail;

import app.apollo.CacheStore;

import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository;

/**
 * Plain holder with public fields that stay null until a caller assigns them.
 */
public final class GraphQLSession {
    public GraphQLRepository repository;
    public CacheStore sessionState; // read and set as sessionState (ConfigureGraphQlTask, DiscoveryRepositoryImpl)
}
