package app.graphql3

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import kotlin.jvm.JvmStatic

object SocialResultFactory {
    @JvmStatic
    fun errorResult(errorCode: Int, str: String?): NetflixResult<SocialOperationResult> {
        return NetflixResult.withError(errorCode, str)
    }

    @JvmStatic
    fun dataResult(str: String): NetflixResult<SocialOperationResult> {
        return NetflixResult.withData(SocialOperationResult(str))
    }
}
