package connection

import android.content.Context

/** The network agent's HTTP configuration (VolleyAgent.config), on the application context. */
class ConfigContext(val context: Context) : ClientConfig
