/*
 * Runs a presence fetch through the stored GraphQLRepository, which setRepository must supply
 * first. fetch wraps the repository, the presence context and the query in a PresenceEventHandler,
 * then runs PresenceFetchLambda on it inside the IO dispatcher, suspending the caller's
 * continuation until that returns. Without a repository it returns an error result with code -2
 * straight away instead of suspending.
 */
package app.graphql3;

import com.netflix.games.NetflixResult;
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** Holds the GraphQL repository that the social agent's requests go through, and fetches one player (NgpPlayersSocial). */
public final class GraphQlQueryRunner implements GraphQlDataSource {
    public GraphQLRepository repository;

    @Override // app.graphql3.GraphQlDataSource
    public final Object fetch(String presenceContext, String query, Continuation completion) {
        GraphQLRepository repo = this.repository;
        if (repo != null) {
            PresenceEventHandler callback = new PresenceEventHandler(repo, presenceContext, query);
            // withContext switches to Dispatchers.IO and resumes completion with the lambda's
            // result.
            return BuildersKt.withContext(Dispatchers.getIO(), (scope, continuation) -> new PresenceFetchLambda(callback).invoke(continuation), completion);
        }
        return NetflixResult.Companion.withError(-2, null);
    }

    public final GraphQLRepository getRepository() {
        return this.repository;
    }

    public final void setRepository(GraphQLRepository repository) {
        this.repository = repository;
    }
}
