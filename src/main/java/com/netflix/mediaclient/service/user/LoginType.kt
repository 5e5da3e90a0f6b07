package com.netflix.mediaclient.service.user

/** How a login was started: from the login screen (DEFAULT), or by the test harness's headless broadcast (doTestLogin). */
enum class LoginType {
    DEFAULT,
    HEADLESS,
}
