package drm.device

/** The device identity the device agent built (WidevineSetupController.session): the ESN and the security level it names. */
class EsnGenerator(@JvmField val esn: String, @JvmField val securityLevel: Int)
