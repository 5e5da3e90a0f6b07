/*
 * Static helpers build results: errorResult wraps a code and message, and dataResult wraps a
 * string in a SocialOperationResult.
 */
package app.graphql3

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import kotlin.jvm.JvmStatic
import kotlin.jvm.internal.DefaultConstructorMarker

// GraphQlQueries' companion (GraphQlQueries.companion); its members are static.
class SocialResultFactory private constructor() {
    /**
     * The only public constructor; it ignores the marker and delegates to the private one.
     */
    constructor(marker: DefaultConstructorMarker?) : this()

    companion object {
        @JvmStatic
        fun errorResult(errorCode: Int, str: String?): NetflixResult<SocialOperationResult> {
            return NetflixResult.withError(errorCode, str)
        }

        @JvmStatic
        fun dataResult(str: String): NetflixResult<SocialOperationResult> {
            return NetflixResult.withData(SocialOperationResult(str))
        }
    }
}
