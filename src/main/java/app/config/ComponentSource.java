package app.config;

/**
 * Where a component's key came from (ComponentInfo.source; ComponentHolder.getComponentInfoFor). Reported by name in
 * MSL error events (MslContextBase.reportError). No caller of the tree names a constant: none are written here.
 */
public enum ComponentSource {
}
