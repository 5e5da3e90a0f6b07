package app.config;

/**
 * Where a component's key came from (ComponentInfo.source; ComponentHolder.getComponentInfoFor). Reported by name in
 * MSL error events (MslContextBase.reportError). No caller of the tree names a constant; SETTINGS is the one source
 * there is now: the key of the MSL server is a lost string, so it is read from the settings (drm.license.MslAgentWrapper).
 */
public enum ComponentSource {
    SETTINGS
}
