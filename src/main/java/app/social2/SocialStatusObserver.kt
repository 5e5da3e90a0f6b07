/*
 * Collects a status flow from the owning SocialBridgeController and handles each
 * SocialBridgeStatus in order, logging it first. LOADING starts the owner's spinner timer. ERROR
 * and TIMED_OUT send an event into the owner's nf_volume_fading flow, and READY calls the owner's
 * optional classCastMessageFactory. NONE and READY_FOR_INIT do nothing beyond logging.
 */
package app.social2

import app.brimemex.SocialBridgeStatus
import com.netflix.mediaclient.Log
import kotlinx.coroutines.flow.FlowCollector

internal class SocialStatusObserver(
    private val owner: SocialBridgeController
) {

    /**
     * Suspends for as long as the collected flow runs; statuses are handled one at a time, each
     * finishing before the next is taken.
     */
    suspend fun observe() =
        owner.nf_detail_video_controls_play_pause.collect(SocialStatusHandler(owner))

    private class SocialStatusHandler(
        private val owner: SocialBridgeController
    ) : FlowCollector<SocialBridgeStatus> {

        override suspend fun emit(value: SocialBridgeStatus) = handleStatus(value)

        private suspend fun handleStatus(status: SocialBridgeStatus) {

            Log.a(
                SocialBridgeController.tag.logTag,
                "brimeMexBridgeStatus: $status"
            )

            when (status) {
                SocialBridgeStatus.LOADING -> {
                    Log.a(
                        SocialBridgeController.tag.logTag,
                        "brimeMexBridgeStatus: LOADING -- setSpinnertimer"
                    )
                    owner.startSpinnerTimer()
                }

                SocialBridgeStatus.ERROR -> {
                    owner.nf_volume_fading.tryEmit(SocialErrorEvent.Error)
                }

                SocialBridgeStatus.READY -> {
                    Log.a(
                        SocialBridgeController.tag.logTag,
                        "brimeMexBridgeStatus: READY load pending action if any"
                    )
                    // If no callback is set, READY only logs.
                    owner.classCastMessageFactory?.invoke()
                }

                SocialBridgeStatus.NONE -> {
                }

                SocialBridgeStatus.READY_FOR_INIT -> {
                    Log.a(
                        SocialBridgeController.tag.logTag,
                        "brimeMexBridgeStatus: READY_FOR_INIT do nothing"
                    )
                }

                SocialBridgeStatus.TIMED_OUT -> {
                    // A timeout sends the Loading event, not an error event.
                    owner.nf_volume_fading.tryEmit(SocialLoadingEvent.Loading)
                }
            }
        }
    }
}
