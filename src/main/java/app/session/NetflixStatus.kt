package app.session

import com.netflix.mediaclient.StatusCode
import status.SimpleStatus

/** A status that the MSL agent reports when its session is set up or an MSL error comes back. */
open class NetflixStatus(statusCode: StatusCode) : SimpleStatus(statusCode)
