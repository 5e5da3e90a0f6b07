package reporting

import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import logging.BaseTag
import status.ErrorResult

/** Reports the event batch's and push messages' errors: to the log and as CL ErrorOccurred events. */
object ErrorReporter {
    @JvmField
    val log = BaseTag("nf_nrts_error")

    @JvmField
    val sink = Sink()

    class Sink {
        fun report(type: ErrorType, message: String?, status: ErrorResult, fatal: Boolean) {
            Log.error(log.logTag, "$type: $message ($status)")
            val details = ErrorDetails(message, status.toString(), fatal, null, null)
            Logger.logEvent(ErrorOccurred(null, type, details, NetflixPlatformProvider.getGamePlaySessionId()))
        }
    }
}
