package app.net;

/**
 * The network agent as the source of the SDK's HTTP transport (what app.apollo2.ApolloConfig sends Apollo's requests
 * through).
 */
public interface HttpClientSource {
}
