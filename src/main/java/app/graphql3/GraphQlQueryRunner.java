package app.graphql3;

import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository;

/**
 * Holds the GraphQL repository that the social agent's requests go through. Its one-player fetch
 * (PresenceEventHandler, NgpPlayersSocial) comes back with that operation's selections.
 */
public final class GraphQlQueryRunner implements GraphQlDataSource {
    public GraphQLRepository repository;

    public final GraphQLRepository getRepository() {
        return this.repository;
    }

    public final void setRepository(GraphQLRepository repository) {
        this.repository = repository;
    }
}
