/*
 * Exposes a bridge's status and view events as read-only flows backed by private mutable flows.
 * The status flow starts at NONE and no code in this class writes to it. startBridge emits one
 * DEFAULT view event on the injected dispatcher. initializeWebClient only logs the packet it
 * receives.
 */
package app.social

import com.netflix.mediaclient.Log
import logging.BaseTag
import app.brimemex.SocialBridgeStatus
import app.brimemex.SocialDataPacket
import app.brimemex.SocialViewEvent
import app.brimemex.BrimeMexBridge
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class BrimeMexBridgeImpl(private val ioDispatcher: CoroutineDispatcher) : BrimeMexBridge {

    private val brimeMexViewStatusMutableFlow: MutableStateFlow<SocialBridgeStatus> =
        MutableStateFlow(SocialBridgeStatus.NONE)

    /**
     * There is no replay, so a collector sees only events emitted after it subscribes. The single
     * extra buffer slot with DROP_OLDEST means tryEmit always succeeds, replacing an event a slow
     * collector has not yet taken.
     */
    private val mutableViewState: MutableSharedFlow<SocialViewEvent> =
        MutableSharedFlow<SocialViewEvent>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    override fun startBridge() {
        // The emission runs in its own coroutine on ioDispatcher, so startBridge returns before
        // the event is sent, and a collector that subscribes after the emission never receives it.
        GlobalScope.launch(ioDispatcher) {
            delay(0L)
            mutableViewState.tryEmit(SocialViewEvent.DEFAULT)
        }
    }

    override fun reset() {
        TODO("Not yet implemented")
    }

    override fun bindPlayer(playerId: String) { TODO("Not yet implemented") }

    override val brimeMexBridgeStatus: Flow<SocialBridgeStatus>
        get() = brimeMexViewStatusMutableFlow

    override val viewState: Flow<SocialViewEvent>
        get() = mutableViewState

    override fun initializeWebClient(initConfig: SocialDataPacket) {
        Log.a(logTag, "initializeWebClient with $initConfig")
    }


    override fun release() {
        TODO("Not yet implemented")
    }
    /**
     * instance is marked volatile so that a value written on one thread is visible to reads on
     * other threads.
     */
    companion object : BaseTag("nf_FakeBrimeMexView") {
        @Volatile
        var instance: BrimeMexBridgeImpl? = null
    }
}
