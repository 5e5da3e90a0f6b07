package app.session

import com.netflix.mediaclient.StatusCode

/** The statuses that the MSL agent ends its set-up with, or maps the server's MSL errors to. */
object FetchException {
    @JvmField val OK = NetflixStatus(StatusCode.OK)
    @JvmField val MSL_INIT_FAILED = NetflixStatus(StatusCode.MSL_FAILURE)
    @JvmField val ESN_MIGRATION_FAILED_NO_NETWORK = NetflixStatus(StatusCode.NO_CONNECTION)
    @JvmField val MSL_RETRY_LIMIT_REACHED = NetflixStatus(StatusCode.MSL_FAILURE)
    @JvmField val MSL_ERROR_207007 = NetflixStatus(StatusCode.MSL_ERROR_207007)
    @JvmField val MSL_ERROR_207004 = NetflixStatus(StatusCode.MSL_ERROR_207004)
    @JvmField val MSL_ERROR_204042 = NetflixStatus(StatusCode.MSL_ERROR_204042)
}
