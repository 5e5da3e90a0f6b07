package app.brimemex

import kotlinx.coroutines.flow.Flow

/** The social web view as the SDK's agents hold it (BrimeMexView, or BrimeMexBridgeImpl under the test runner). */
interface BrimeMexBridge {
    fun startBridge()

    fun reset()

    fun bindPlayer(playerId: String)

    val brimeMexBridgeStatus: Flow<SocialBridgeStatus>

    val viewState: Flow<SocialViewEvent>

    fun initializeWebClient(initConfig: SocialDataPacket)

    fun release()
}
