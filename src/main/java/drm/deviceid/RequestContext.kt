package drm.deviceid

import android.content.Context
import android.provider.Settings
import com.netflix.mediaclient.util.StringPrefs
import com.netflix.nfgsdk.internal.PlatformClientContext
import sdk.config.NgpConfig
import java.net.URL

/**
 * Where the network agent's requests go: the API stack of the api_stack_preference setting and its endpoints. The
 * endpoint_base_url setting (same preferences), when set, is the base URL of every endpoint instead of the stack's
 * host, e.g. a server on this machine for tests. MslRequestSender keeps the MSL endpoint it builds in [url].
 */
class RequestContext(clientContext: PlatformClientContext) {
    private val context: Context = clientContext.getContext()

    /** The stack's id (CountryCode.id). */
    @JvmField
    val type: Int = from(context).id

    /** The MSL endpoint, built once from [baseUrl]. */
    @JvmField
    var url: URL? = null

    /** The client id that MSL URLs carry: the installation's Android id. */
    @JvmField val deviceId = ClientId(Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID))

    class ClientId(private val id: String?) {
        fun getId(): String? = id
    }

    /** The base URL of the endpoints, read when the agent starts. */
    val baseUrl: String = baseUrl(context)

    /** Apollo's endpoint. */
    val graphqlUrl: String
        get() = baseUrl + NgpConfig.GRAPHQL_PATH

    companion object {
        const val API_STACK_PREFERENCE = "api_stack_preference"
        const val ENDPOINT_BASE_URL = "endpoint_base_url"
        const val PUSH_URL = "push_url"

        @JvmStatic
        fun fromType(type: Int): CountryCode = CountryCode.values().firstOrNull { it.id == type } ?: CountryCode.PROD

        @JvmStatic
        fun currentEnvironment(context: Context): CountryCode =
            fromType(StringPrefs.getInt(context, API_STACK_PREFERENCE, CountryCode.PROD.id))

        @JvmStatic
        fun from(context: Context): CountryCode = currentEnvironment(context)

        @JvmStatic
        fun baseUrl(context: Context): String =
            StringPrefs.getString(context, ENDPOINT_BASE_URL, null)?.trimEnd('/')
                ?: ("https://" + currentEnvironment(context).host)

        /**
         * The push socket's URL: the push_url setting (same preferences) when set, else the endpoint_base_url server's
         * /ws path when that is set; null for the stack's own push host.
         */
        @JvmStatic
        fun pushUrl(context: Context): String? = StringPrefs.getString(context, PUSH_URL, null)
            ?: StringPrefs.getString(context, ENDPOINT_BASE_URL, null)?.trimEnd('/')?.replaceFirst("http", "ws")?.plus("/ws")
    }
}
