package drm.deviceid

/**
 * The device agent (Widevine, device id and ESN) as the other agents find it
 * (AgentManager2.findAgent(EndpointConfig::class.java)); WidevineSetupController is the one implementation.
 */
interface EndpointConfig
