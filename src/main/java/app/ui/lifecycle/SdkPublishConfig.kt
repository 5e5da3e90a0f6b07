package app.ui.lifecycle

/**
 * The share (percent, 0..100) of sessions in which each kind of the SDK's own performance monitoring runs, as the
 * SDK configuration (NgpSdkConfig's appQoeConfig) sets it.
 */
class SdkPublishConfig(
    val batteryTrackingSamplePercentage: Int,
    val cpuTrackingSamplePercentage: Int,
    val fpsPerfTrackingSamplePercentage: Int,
    val memoryTrackingSamplePercentage: Int,
    val navigationLevelTrackingSamplePercentage: Int,
    val networkPerfTrackingSamplePercentage: Int,
)
