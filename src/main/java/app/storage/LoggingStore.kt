package app.storage

import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.internal.storage.b_2
import com.unity3d.player.UnityPlayerActivity
import config.StoreConfig

class LoggingStore(
    config: StoreConfig,
    options: NgpStoreApi.a_2<*>
) : b_2(config, options) {
    override fun b(): String = UnityPlayerActivity.adjustValue("0A151B080D040E011F1B040819")
    override fun a(name: String): Any {
        val fullEventName = UnityPlayerActivity.adjustValue("2A151B080D042E21520305190416411500011E1F03120B411004014E") + name
        Log.a(UnityPlayerActivity.adjustValue("001632130B00033A160B0604020B08033A1F1B040819"), fullEventName)

        return true
    }

}
