/*
 * Lazily creates one BrimeMexBridgeImpl on the IO dispatcher and stores it in
 * BrimeMexBridgeImpl.instance, locking on this object so callers share one bridge.
 */
package app.social

import logging.BaseTag
import kotlinx.coroutines.Dispatchers

object FakeBrimeMexViewHolder : BaseTag("nf_FakeBrimeMexView") {
    @JvmStatic
    val instance: BrimeMexBridgeImpl
        get() = synchronized(this) {
            BrimeMexBridgeImpl.instance ?: synchronized(this) {
                BrimeMexBridgeImpl.instance ?: BrimeMexBridgeImpl(Dispatchers.IO).also {
                    BrimeMexBridgeImpl.instance = it
                }
            }
        }
}
