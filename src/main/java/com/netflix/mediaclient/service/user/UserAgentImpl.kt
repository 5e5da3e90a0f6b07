package com.netflix.mediaclient.service.user

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.util.StringPrefs
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import app.telemetry.LogFlusher
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.account.MslLogoutRequest
import app.agent.PlatformAwaiter

class UserAgentImpl : UserAgent, CoroutineScope {
   companion object

   private object SharedLogoutStrings {
      lateinit var packageSuffix: String

      lateinit var logTag2: String

      lateinit var firstLogMessage: String

      lateinit var secondLogMessage: String

      lateinit var lastSharedSignOutPrefKey: String

      lateinit var logTag: String

      init {
         initSharedLogoutStrings(true)
      }

      fun initSharedLogoutStrings(repeat: Boolean) {
         if (repeat) {
            initSharedLogoutStrings(false)
         }

         packageSuffix = StringDecryptor.decrypt("");
         logTag2 = StringDecryptor.decrypt("");
         firstLogMessage = StringDecryptor.decrypt("");
         secondLogMessage = StringDecryptor.decrypt("");
         lastSharedSignOutPrefKey = StringDecryptor.decrypt("");
         logTag = StringDecryptor.decrypt("");
      }
   }

   private object FlushLogsStrings {
      lateinit var logTag: String

      lateinit var logMessage: String

      lateinit var illegalStateMessage: String

      init {
         initFlushLogsStrings(true)
      }

      fun initFlushLogsStrings(repeat: Boolean) {
         if (repeat) {
            initFlushLogsStrings(false)
         }

         logTag = StringDecryptor.decrypt("");
         logMessage = StringDecryptor.decrypt("");
         illegalStateMessage = StringDecryptor.decrypt("");
      }
   }

   private object HeadlessAuthStrings {
      lateinit var contextNullMessage: String

      lateinit var intentNullMessage: String

      init {
         initReceiverStrings(true)
      }

      fun initReceiverStrings(repeat: Boolean) {
         if (repeat) {
            initReceiverStrings(false)
         }

         contextNullMessage = StringDecryptor.decrypt("");
         intentNullMessage = StringDecryptor.decrypt("");
      }
   }

   private object HeadlessLoginStrings {
      lateinit var logTag: String

      lateinit var contextNullMessage: String

      lateinit var illegalStateMessage: String

      lateinit var logMessage: String

      init {
         initHeadlessLoginStrings(true)
      }

      fun initHeadlessLoginStrings(repeat: Boolean) {
         if (repeat) {
            initHeadlessLoginStrings(false)
         }

         logTag = StringDecryptor.decrypt("");
         contextNullMessage = StringDecryptor.decrypt("");
         illegalStateMessage = StringDecryptor.decrypt("");
         logMessage = StringDecryptor.decrypt("");
      }
   }

   private object MslLogoutStrings {
      lateinit var illegalStateMessage: String

      init {
         initMslLogoutStrings(true)
      }

      fun initMslLogoutStrings(repeat: Boolean) {
         if (repeat) {
            initMslLogoutStrings(false)
         }

         illegalStateMessage = StringDecryptor.decrypt("");
      }
   }

   private object SetHandleStrings {
      lateinit var illegalStateMessage: String

      init {
         initSetHandleStrings(true)
      }

      fun initSetHandleStrings(repeat: Boolean) {
         if (repeat) {
            initSetHandleStrings(false)
         }

         illegalStateMessage = StringDecryptor.decrypt("");
      }
   }

   private data class ShouldLogoutWithStatus(val shouldLogout: Boolean, val status: Status?) {
      override fun equals(other: Any?): Boolean {
         if (this === other) {
            return true;
         } else if (other !is UserAgentImpl.ShouldLogoutWithStatus) {
            return false;
         } else {
            other as UserAgentImpl.ShouldLogoutWithStatus;
            if (this.shouldLogout != other.shouldLogout) {
               return false;
            } else if (this.status != other.status) {
               return false;
            } else {
               return true;
            }
         }
      }

      override fun hashCode(): Int {
         return this.shouldLogout.hashCode() * 31 + (if (this.status == null) 0 else this.status.hashCode());
      }

      override fun toString(): String {
         return StringBuilder(Companion.toStringHeader)
            .append(this.shouldLogout)
            .append(Companion.toStringSeparator)
            .append(this.status)
            .append(')')
            .toString();
      }

      companion object {
         lateinit var toStringSeparator: String

         lateinit var toStringHeader: String

         init {
            initLogoutStatusStrings(true)
         }

         fun initLogoutStatusStrings(repeat: Boolean) {
            if (repeat) {
               initLogoutStatusStrings(false)
            }

            toStringSeparator = StringDecryptor.decrypt("");
            toStringHeader = StringDecryptor.decrypt("");
         }
      }
   }

   private fun flushLogsOnLogout() {
      launch {
         try {
            (loggingAgent as LogFlusher).flush()
         } catch (e: Throwable) {
            Log.exception(FlushLogsStrings.logTag, e, FlushLogsStrings.logMessage)
         }
      }
   }

   private fun requestMslLogout() {
      launch {
         MslLogoutRequest(graphQLRepository).execute()
      }
   }

   private inner class HeadlessAuthReceiver : BroadcastReceiver() {
      override fun onReceive(context: Context, intent: Intent) {
         this@UserAgentImpl.launch(Dispatchers.IO) {
            val platform: NetflixPlatform = NetflixPlatformProvider.getOrCreateNetflixPlatform(GameAppContext.from(context))
            // The broadcast is only handled once the platform reports success.
            if (PlatformAwaiter.awaitStatus(platform).succeeded()) {
               processAuthBroadcast(intent)
            } else {
               Log.warn(HeadlessLoginStrings.logTag, HeadlessLoginStrings.logMessage)
            }
         }
      }
   }

   // Reads the shared logout record and resumes with true when another app signed out after the last recorded time.
   private inner class SharedLogoutCallback(continuation: Continuation<Boolean>) : NgpStoreApi.ReadCallback<NgpStoreApi.LogoutStoreBlob> {
      private val continuation: Continuation<Boolean>

      init {
         this.continuation = continuation;
      }

      override fun isResponseValid(logoutStore: NgpStoreApi.LogoutStoreBlob?): Boolean {
         return if (logoutStore != null && this@UserAgentImpl.context.packageName != logoutStore.writer) true else false;
      }

      override fun onNgpStoreReadDone(logoutStore: NgpStoreApi.LogoutStoreBlob?) {
         val context: Context = this@UserAgentImpl.context
         val lastSignOutTime: Long = StringPrefs.getLong(context, SharedLogoutStrings.lastSharedSignOutPrefKey, 0L);
         Log.formatted(
            SharedLogoutStrings.logTag2,
            SharedLogoutStrings.firstLogMessage,
            context.packageName,
            logoutStore,
            lastSignOutTime
         );
         val shouldLogout: Boolean;
         if (logoutStore != null && logoutStore.sharedSignOutTime > 0L) {
            shouldLogout = lastSignOutTime < logoutStore.sharedSignOutTime;
         } else {
            shouldLogout = false;
         }

         if (shouldLogout) {
            Log.formatted(
               SharedLogoutStrings.logTag2,
               SharedLogoutStrings.secondLogMessage,
               context.packageName
            );
            StringPrefs.putLong(
               context,
               SharedLogoutStrings.lastSharedSignOutPrefKey,
               System.currentTimeMillis()
            );
            StringPrefs.save(context);
         } else {
            Log.info(SharedLogoutStrings.logTag, this@UserAgentImpl.context.packageName + SharedLogoutStrings.packageSuffix)
         }

         this.continuation.resume(shouldLogout);
      }
   }
}
