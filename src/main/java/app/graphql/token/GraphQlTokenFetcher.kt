package app.graphql.token

import app.graphql.StringVariableMutation
import app.graphql.WebSocketAccessTokenResult
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.mediaclient.StatusCode
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import com.unity3d.player.UnityPlayerActivity
import app.network.RequestOptions

/**
 * Sends the access-token mutation through [GraphQLRepository] and maps the
 * response into a [TokenOutcome].
 */
class GraphQlTokenFetcher(
    @JvmField val repository: GraphQLRepository,
    @JvmField val clientId: String
) {
    /**
     * Issues one mutation, maps the typed payload, and returns the outcome.
     *
     * An [ApolloNetworkException] surfaces as [StatusCode.d]; the rest of the
     * Apollo hierarchy collapses into [StatusCode.c]. Non-Apollo throwables
     * propagate untouched.
     */
    suspend fun fetchToken(): TokenOutcome = try {
        val response = repository.execute(
            StringVariableMutation(clientId),
            RequestOptions
        )
        mapResponse(response.data?.ngpCreateGamingWebSocketAccessToken)
    } catch (e: ApolloException) {
        val code = if (e is ApolloNetworkException) StatusCode.d else StatusCode.c
        StatusError(code, "$exceptionPrefix${e.message}")
    }

    companion object {
        /** The answer's type names, as its adapter (SearchResultAdapter) reads them. */
        private const val SUCCESS_TYPE = "NGPCreateGamingWebSocketAccessTokenSuccess"
        private const val FAILURE_TYPE = "NGPCreateGamingWebSocketAccessTokenFailure"

        lateinit var missingUserMessage: String
        lateinit var repositoryName: String
        lateinit var invalidStateMessage: String
        lateinit var unknownTypeMessage: String
        lateinit var missingBodyMessage: String
        lateinit var nullResponseMessage: String
        lateinit var missingDataMessage: String
        lateinit var unknownErrorPrefix: String
        lateinit var exceptionPrefix: String
        lateinit var authErrorMessage: String
        lateinit var networkErrorMessage: String
        lateinit var clientIdName: String

        init { initStrings(false) }
        @JvmStatic fun initStrings(z: Boolean) {
            if (z) initStrings(false)
            invalidStateMessage = StatusError.xorDecode(UnityPlayerActivity.adjustValue("34373F3D573C054E571D1520310106434F0913010C0E175A521D0C170913105A7B1A2A19097D22253E2F320E1C2531"))
            repositoryName = StatusError.xorDecode(UnityPlayerActivity.adjustValue("302432211F19263C151F1F202D180C1616"))
            nullResponseMessage = StatusError.xorDecode(UnityPlayerActivity.adjustValue("39332726183A014E020A03232B0210014F05030B0F"))
            missingDataMessage = StatusError.xorDecode(UnityPlayerActivity.adjustValue("253320211826190B50001E1D033C20160A0A0202241D1F131B133504042B1A1E3008372C023E24393F1428111025122F223B2C222E6F3C3E333C"))
            unknownTypeMessage = StatusError.xorDecode(UnityPlayerActivity.adjustValue("102432211F19064E020A03232B0210014F1E180C0D13051455001B1103"))
            unknownErrorPrefix = StatusError.xorDecode(UnityPlayerActivity.adjustValue("30213225572E0B071C1A023664190D0F01040109431900081A064202091C105D"))
            missingBodyMessage = StatusError.xorDecode(UnityPlayerActivity.adjustValue("253320211826190B50001E1D033C20160A0A0202241D1F131B133504042B1A1E3008372C023E24393F1428111025073B28343C23386F3C3E333C"))
            exceptionPrefix = StatusError.xorDecode(UnityPlayerActivity.adjustValue("30213225572D120D151F043A2B0243"))
            authErrorMessage = StatusError.xorDecode(UnityPlayerActivity.adjustValue("30213225573A0F1F050A0327641B0A10074B1F09151D1E1311540113031C10132F04220112"))
            networkErrorMessage = StatusError.xorDecode(UnityPlayerActivity.adjustValue("30213225572B180B111B193C2A4C05050607031506"))
            clientIdName = StatusError.xorDecode(UnityPlayerActivity.adjustValue("3A253F1C163B1E0B023B1F38210220060019"))
            missingUserMessage = StatusError.xorDecode(UnityPlayerActivity.adjustValue("30213225572E0B071C1A0236640D17441C0E0411060E"))
        }

        /**
         * Maps the GraphQL payload to a [TokenOutcome].
         */
        @JvmStatic fun mapResponse(payload: WebSocketAccessTokenResult?): TokenOutcome {
            if (payload == null) {
                return StatusError(StatusCode.b, nullResponseMessage)
            }
            return when (payload.__typename) {
                SUCCESS_TYPE -> {
                    val success = payload.success
                    if (success != null) TokenResult(success.gamingWebSocketAccessToken, success.nonceB64)
                    else StatusError(StatusCode.c, missingBodyMessage)
                }
                FAILURE_TYPE -> {
                    val failure = payload.failure
                    if (failure == null) {
                        return StatusError(StatusCode.c, missingDataMessage)
                    }
                    when (failure.kind.ordinal) {
                        0 -> StatusError(StatusCode.v1, authErrorMessage)
                        1 -> StatusError(StatusCode.c, missingUserMessage)
                        2 -> StatusError(StatusCode.w1, networkErrorMessage)
                        else -> StatusError(StatusCode.b, "$unknownErrorPrefix${failure.kind}")
                    }
                }
                else -> StatusError(StatusCode.b, unknownTypeMessage)
            }
        }
    }
}
