package app.graphql3

/** What the social managers fetch through: GraphQlQueryRunner, the social agent's holder of the GraphQL repository. */
interface GraphQlDataSource
