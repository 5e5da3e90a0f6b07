package status

/** How a discovery request ended (DiscoveryPageResult, DiscoverySectionResult): the states their fetchers set. */
enum class ErrorState {
    SUCCESS,
    DEFAULT,
    NO_DATA,
    NETWORK_ERROR,
    REQUEST_ERROR,
}
