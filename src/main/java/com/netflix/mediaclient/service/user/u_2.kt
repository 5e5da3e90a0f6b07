package com.netflix.mediaclient.service.user

import android.content.Context
import app.account.ConfigLoader
import app.account.LoginCallback
import app.agent.BaseAgent
import app.graphql.LoginConfigurationData
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status

/**
 * The user agent's keeper of the NGP login configuration (NgpLoginConfiguration, which the login screen needs): it
 * fetches it through ConfigLoader on [agent]'s GraphQL repository, keeps the last one, and answers the callbacks that
 * asked while a fetch was under way (UserAgentImpl.getNgpLoginConfiguration). UserAgentImpl also calls it ClientDefaults.
 */
class u_2(private val context: Context, private val agent: BaseAgent) : LoginCallback {
    val lock = Any()
    val pendingCallbacks = ArrayList<UserAgent.NgpLoginConfigCallback>()

    /** Set once the first fetch was started (the user agent starts it when its set-up is done). */
    @Volatile
    var fetchStarted = false

    /** Set when the last fetch failed after a configuration was cached: the next ask fetches again. */
    @Volatile
    var refreshPending = false

    @Volatile
    private var cachedConfig: LoginConfigurationData? = null

    fun getCachedConfig(): LoginConfigurationData? = cachedConfig

    fun fetch() {
        ConfigLoader(context, agent.graphQLRepository, this).fetchConfig()
    }

    override fun onSuccess(response: LoginConfigurationData?) {
        cachedConfig = response
        refreshPending = false
        for (callback in takeCallbacks()) callback.onLoginConfigSuccess(response)
    }

    override fun onFailure(cause: Status) {
        Log.w("nf_login_config", "login configuration not fetched: %s", cause)
        refreshPending = cachedConfig != null
        for (callback in takeCallbacks()) callback.onLoginConfigFail(cause)
    }

    private fun takeCallbacks(): List<UserAgent.NgpLoginConfigCallback> = synchronized(lock) {
        ArrayList(pendingCallbacks).also { pendingCallbacks.clear() }
    }
}
