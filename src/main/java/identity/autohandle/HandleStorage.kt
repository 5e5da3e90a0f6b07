/*
 * Keeps the handles served to the player in an in-memory list, mirrored as a JSON array in
 * StringPrefs under one key so the list outlives the process. The constructor restores it,
 * addHandle rewrites the whole array after each append, and clearHandles resets both copies.
 */
package identity.autohandle

import android.content.Context
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.GsonUtil
import com.netflix.mediaclient.util.StringPrefs
import app.input.GameSessionAgent
import app.input.NetflixPlatformSession
import status.AppGlobals

class HandleStorage(private val context: Context, gameSession: NetflixPlatformSession) {
    private val gameSession: GameSessionAgent = gameSession
    var handles: ArrayList<String> = ArrayList()
        private set

    /**
     * With no stored value the list stays empty, and a value Gson cannot parse is logged as an
     * identity error and also leaves the list empty.
     */
    init {
        StringPrefs.get(this.context, AUTOHANDLES_SERVED_KEY, null)?.let { str ->
            try {
                handles = GsonUtil.gson.fromJson(
                    str,
                    HandleListTypeToken().type
                )
            } catch (e: Exception) {
                Log.a(TAG_STORAGE, "error restoring stored handles", e)
                Logger.logEvent(
                    ErrorOccurred(
                        null,
                        ErrorType.identity,
                        ErrorDetails(
                            "error restoring stored handles",
                            AppGlobals.UNKNOWN.toString(),
                            false,
                            e.stackTraceToString(),
                            null
                        ), (this.gameSession as NetflixPlatformSession).getDeviceId()
                    )
                )
            }
        }
    }

    /**
     * Blank handles such as "  " are skipped, but duplicates are kept, since each call appends and
     * then reserializes the full list.
     */
    fun addHandle(handle: String) {
        if (handle.isNotBlank()) {
            handles.add(handle)
            val json = GsonUtil.gson.toJson(handles)
            StringPrefs.put(context, AUTOHANDLES_SERVED_KEY, json)
            Log.a(TAG_STORAGE, "stored to pref: $json")
        }
    }

    fun clearHandles() {
        handles.clear()
        // Stores null for the key so the stored copy is reset along with the list in memory.
        StringPrefs.put(context, AUTOHANDLES_SERVED_KEY, null)
    }

    companion object {
        private const val TAG_STORAGE = "nf_identity_autoHandle_storage"
        private const val AUTOHANDLES_SERVED_KEY = "autoHandlesServed"
    }
}
