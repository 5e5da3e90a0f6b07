package app.network

/** The request type that a GraphQL caller passes to mark a request sent with the SDK's default request options. */
object RequestOptions
