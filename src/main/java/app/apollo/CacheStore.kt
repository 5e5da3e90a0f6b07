package app.apollo

import android.content.Context
import cache.DensityConfig

/** The artwork parameters of the discovery queries: the device's image resolution class (ConfigureGraphQlTask). */
class CacheStore(val config: DensityConfig, val context: Context)
