package app.graphql

/**
 * The pinotGamesSdkMenuPage union (read by adapters.Owner): its __typename and, when it is a
 * PinotDefaultGamesSdkPage, that page's fragment.
 */
data class PinotPageNode(
    val __typename: String,
    val pinotDefaultGamesSdkPage: PageFragmentWrapper?,
)
