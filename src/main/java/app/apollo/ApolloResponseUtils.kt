package app.apollo

import com.apollographql.apollo3.api.ApolloResponse

/** What the cloud-save requests read off a GraphQL response. */
object ApolloResponseUtils {
    private const val PLAYER_NOT_SELECTED = "PLAYER_NOT_SELECTED"

    /** The server refused the request because no profile (player) is selected: errors[0].extensions.reason. */
    fun isPlayerNotSelected(response: ApolloResponse<*>): Boolean =
        response.errors?.firstOrNull()?.extensions?.get("reason") == PLAYER_NOT_SELECTED

    /** The id that ties the response to its request's events. */
    fun traceIdOf(response: ApolloResponse<*>): String = response.requestUuid.toString()
}
