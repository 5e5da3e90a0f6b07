package app.graphql2

data class TypedRef(
  val __typename: String,
  val handle: FullHandle?
)
