package config

/**
 * The configuration an NGP store request (storage.b_2) is made with; LoggingStore hands it on and reads nothing
 * of it. Its members were lost with the store request's code.
 */
class StoreConfig
