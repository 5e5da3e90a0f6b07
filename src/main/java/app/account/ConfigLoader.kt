/*
 * Fetches a login configuration over GraphQL and reports the outcome to a LoginCallback.
 * fetchConfig runs the query on an IO coroutine and hands the data to handleConfigResult, which
 * checks the response field by field. Success is reported only when both countries and input are
 * present. A missing response, missing countries, missing input or any thrown exception ends in
 * onFailure with CONFIG_ERROR, and listener calls happen on an IO dispatcher thread.
 */
package app.account

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.u_2
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import app.graphql.LoginConfigurationData
import app.graphql.NoArgQuery
import com.unity3d.player.UnityPlayerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import status.AppGlobals

class ConfigLoader(
    context: Context,
    internal val repository: GraphQLRepository,
    userService: u_2
) {
    /**
     * The user service is stored as the callback, so it has to be a LoginCallback for this
     * assignment to compile.
     */
    internal val listener: LoginCallback = userService

    fun fetchConfig() {
        CoroutineScope(Dispatchers.IO).launch {
            // A throw from handleConfigResult or from the listener also lands in this catch, so
            // onFailure can follow an onSuccess that threw.
            try {
                val data = repository.execute(NoArgQuery()).data
                handleConfigResult(data)
            } catch (ex: Exception) {
                Log.c(StringDecoder.decode(""), ex.toString())
                listener.onFailure(AppGlobals.CONFIG_ERROR)
            }
        }
    }

    internal fun handleConfigResult(
        data: LoginConfigurationData?
    ) {
        val tag: String
        val message: String
        if (data == null) {
            tag = StringDecoder.decode("")
            message = UnityPlayerActivity.adjustValue("")
        } else if (data.countries == null) {
            tag = StringDecoder.decode("")
            message = UnityPlayerActivity.adjustValue("")
        } else {
            Log.d(
                StringDecoder.decode(""),
                StringDecoder.decode(UnityPlayerActivity.adjustValue("")) + data.countries
            )

            if (data.input != null) {
                listener.onSuccess(data)
                return
            }
            tag = StringDecoder.decode("")
            message = UnityPlayerActivity.adjustValue("")
        }

        // Every incomplete configuration ends in the same failure status.
        Log.c(tag, StringDecoder.decode(message))
        listener.onFailure(AppGlobals.CONFIG_ERROR)
    }

    companion object {
        const val defaultCode = 0
    }
}
