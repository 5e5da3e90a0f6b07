package app.apollo

/** What the Apollo client is built from (app.apollo2.ApolloConfig): the GraphQL endpoint. */
interface ApolloConfigSource {
    val baseUrl: String
}
