package com.netflix.nfgsdk.internal.storage

import config.StoreConfig

/**
 * A request to a store shared by the Netflix games on the device (e.g. LoggingStore, the device-id mutex): b() names
 * the store, a() takes the response. How the request reaches the store was lost with this class (this build's
 * NgpStoreApi keeps its records in the app's own preferences); only the members its subclass defines stand here.
 */
abstract class b_2(
    protected val config: StoreConfig,
    protected val options: NgpStoreApi.a_2<*>,
) {
    abstract fun b(): String

    abstract fun a(name: String): Any
}
