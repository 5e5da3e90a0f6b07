package com.netflix.mediaclient.service.user

/**
 * What loginUser signs in with (LoginRequest turns it into NgpLogin's variables): the credentials, the reCAPTCHA
 * outcome the login screen got (token, whether it was required, how long it took, its error), the profile icon size
 * to ask for, and how the login was started.
 */
class LoginParams(
    val loginId: String,
    val password: String,
    val countryCode: String?,
    val recaptchaToken: String?,
    val recaptchaRequired: Boolean,
    val recaptchaDurationMs: Int,
    val recaptchaError: String?,
    val profileIconSize: String?,
    val loginType: LoginType?,
) {
    override fun toString(): String = "LoginParams(loginId=$loginId, countryCode=$countryCode, loginType=$loginType)"
}
