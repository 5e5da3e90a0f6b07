package app.discoveryapi

/** What the discovery repository is made with (DiscoveryRepositoryImpl): the platform agent's UserAgentHolder. */
interface DiscoveryDependencies
