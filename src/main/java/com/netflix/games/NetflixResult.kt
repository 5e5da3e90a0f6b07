package com.netflix.games

import np.dcc.protect.EntryPoint

/**
 * The factories below set exactly one of data and error, but the constructor itself also allows
 * both or neither.
 */
public data class NetflixResult<out T>(
        /**
         * Data value in this result if it exists.
         */
        public val data: T?,

        /**
         * [Error] value in this result if it exists.
         */
        public val error: Error?
) {

    public companion object {
        init {
            // Registers the native implementations of the methods below.
            EntryPoint.stub(36)
        }

        /**
         * Create a [NetflixResult] with [data].
         */
        public fun <T> withData(data: T?): NetflixResult<T> = NetflixResult(data, null)

        /**
         * Create a [NetflixResult] with an [Error] built from [code] and [message].
         */
        public fun <T> withError(code: Int, message: String? = null): NetflixResult<T> = withError(Error(code, message))

        /**
         * Data is null here, and withData(null) also leaves data null, so a null error is what
         * marks success.
         */
        public fun <T> withError(error: Error): NetflixResult<T> = NetflixResult(null, error)
    }
}
