package drm.deviceid

import sdk.config.NgpConfig

/**
 * The API stack the SDK talks to, as the api_stack_preference setting stores it (its id; TestPreferencesLoader takes a
 * stack by name and GameSocketClient picks its push host by position), with the stack's NGP host.
 */
enum class CountryCode(val id: Int, val host: String) {
    PROD(0, NgpConfig.NGP_PROD_HOST),
    STAGING(1, NgpConfig.NGP_STAGING_HOST),
    TEST(2, NgpConfig.NGP_TEST_HOST),
    SANDBOX(3, NgpConfig.NGP_TEST_HOST),
}
