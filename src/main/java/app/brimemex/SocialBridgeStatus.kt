package app.brimemex

/**
 * The state of the social web view's bridge, as its log lines name it (`_socialWebViewBridgeStatus NONE`, LOADING,
 * READY_FOR_INIT, READY, ERROR, TIMED_OUT). The first commit names it but holds no source: written from there.
 */
enum class SocialBridgeStatus {
    NONE,
    LOADING,
    READY_FOR_INIT,
    READY,
    ERROR,
    TIMED_OUT,
}
