package app.drm

import android.content.Context
import android.os.SystemClock
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.util.ConnectivityUtils
import com.netflix.mediaclient.util.StringPrefs
import com.netflix.msl.client.error.KeyRequestFailedException
import com.netflix.msl.client.error.ProvideKeyResponseFailedException
import com.netflix.msl.client.error.RestoreKeyFailedException
import crashreport.CrashReporterHolder
import logging.CLogger
import logging.CLoggerBase
import com.netflix.mediaclient.android.app.Status as AccessStatus
import status.AppGlobals
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

/**
 * Responsible for handling errors that occur during DRM operations.
 */
class ErrorReporter(private val context: Context, eventSink: CLogger) : StatusListener {

    private val eventSink: CLogger = eventSink

    fun mapException(e: Throwable): AccessStatus {
        if (e is KeyRequestFailedException) {
            return AppGlobals.keyRequestFailed
        } else if (e is ProvideKeyResponseFailedException) {
            return AppGlobals.provideKeyResponseFailed
        } else if (e is RestoreKeyFailedException) {
            return AppGlobals.restoreKeyFailed
        } else if (e is RuntimeException) {
            val cause = e.cause
            if (cause is UnknownHostException && !ConnectivityUtils.isConnected(context)) {
                return AppGlobals.noNetwork
            }
        }
        return AppGlobals.genericFailure
    }

    /**
     *  Log the specified status.
     */
    override fun logError(statusCode: StatusCode, t: Throwable?) {

        eventSink.logEvent(ErrorOccurred(
            null,
            ErrorType.drm,
            ErrorDetails(
                 statusCode.name,
                 "${statusCode.value}",
                 false,
                 Log.getStackTraceString(t),
                null
            ),
            NetflixPlatformProvider.gamePlaySessionId
        ))

        if (t != null) {
            Log.error(decryptString(""), statusCode.toString(), t)
            CrashReporterHolder.getCrashReporter().logHandledException(t)
        } else {
            Log.warn(decryptString(""), statusCode.toString())
        }
    }

    /**
     * Retry policy for DRM errors.
     */
    companion object RetryPolicy2 {

        /** The length of time after a failure to which the next failure will be treated as related. */
        val retryWindowMillis: Long = TimeUnit.MINUTES.toMillis(15)

        private lateinit var lastAttemptKey: String

        private var keyTable: CharArray? = null

        init {
            initStrings(false)
        }

        fun initStrings(reinit: Boolean) {
            if (reinit)
                initStrings(false)

            lastAttemptKey = decryptString("")
        }

        /**
         * Determines whether a request should be retried based on
         * the [StatusCode]. The retryable statuses are matched by
         * their position in [StatusCode].
         */
        private fun isRetryableStatus(statusCode: StatusCode): Boolean = when (statusCode.ordinal) {
            58, 59, 60 -> true

            else -> false
        }

        /**
         * Records the current time as the last attempt and returns whether
         * the previous attempt lies within the retry window.
         *
         * Returns false for a null context and when no previous attempt
         * was recorded.
         */
        private fun isWithinBackoff(context: Context?): Boolean {
            if (context == null) {
                return false
            }

            val now = SystemClock.elapsedRealtime()
            val lastAttempt = StringPrefs.getLong(context, lastAttemptKey, 0)
            StringPrefs.putLong(context, lastAttemptKey, now)
            return lastAttempt != 0L && now < lastAttempt + retryWindowMillis
        }

        /**
         *  Determines if a request should be retried.
         */
        fun shouldRetry(context: Context?, statusCode: StatusCode): Boolean {
            if (!isRetryableStatus(statusCode)) {
                // The status code is not retriable, do not retry.
                return false
            }

            // Retry if within the backoff period.
            return isWithinBackoff(context)
        }

        @JvmStatic
        fun clearLastAttempt(context: Context) {
            StringPrefs.remove(context, lastAttemptKey)
        }

        fun decryptString(s: String): String {
            if (keyTable == null) {
                keyTable = CharArray(32767)
                var value = 3
                for (index in 0 until 32767) {
                    value = value + (value xor index) + 37
                    value %= 63
                    keyTable!![index] = value.toChar()
                }
            }
            val result = CharArray(s.length)
            val chars = s.toCharArray()

            for (i in 0 until s.length) {
                result[i] = (chars[i].code xor keyTable!![i].code).toChar()
            }
            return String(result)
        }
    }
}
