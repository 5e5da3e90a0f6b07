/*
 * Adapts a parameterless suspending block into a coroutine body taking a CoroutineScope, which it
 * ignores.
 */
package com.netflix.mediaclient.service.user

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that runs the wrapped suspending block.
 */
internal class BlockSuspendLambda(
    private val block: suspend () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        block()
    }

    companion object {
        @JvmStatic
        lateinit var illegalStateMessage: String

        init { initMessages(false) }

        @JvmStatic
        fun initMessages(dx: Boolean) {
            // With true the false path runs first and the message is assigned again; init runs
            // this once at class initialisation.
            if (dx) initMessages(false)
            illegalStateMessage = StringDecoder.decode("")
        }
    }
}
