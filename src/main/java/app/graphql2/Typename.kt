package app.graphql2

data class Typename(val __typename: String)
