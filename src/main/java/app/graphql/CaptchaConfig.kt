package app.graphql

// The reCAPTCHA configuration of the login form (TimeoutConfigAdapter): its site key and timeout.
data class CaptchaConfig(
    val siteKey: String,
    val timeoutMs: Int,
)
