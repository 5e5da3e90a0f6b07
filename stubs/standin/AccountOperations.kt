/*
 * Stand-in of Netflix's games server, for local runs and tests: the operations of sign-in and the start (login and
 * its configuration, SSO and auto-login tokens, profile switch, logout, SDK config, the current game and its release
 * status, the access check) and of profiles (identities, preferred language). Answered by operation name.
 */
package standin

import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

internal object AccountOperations {
    fun register(ops: MutableMap<String, (Call) -> JSONObject>) {
        ops["NgpLoginConfiguration"] = ::loginConfiguration
        ops["NgpLogin"] = ::login
        ops["NgpCreateSSOToken"] = ::createSsoToken
        ops["NgpSSOLogin"] = ::ssoLogin
        ops["NgpRenewSSOToken"] = ::renewSsoToken
        ops["createAutoLoginToken"] = ::createAutoLoginToken
        ops["ProfileSwitch"] = ::profileSwitch
        ops["RefreshAccount"] = ::refreshAccount
        ops["NgpLogout"] = ::logout
        ops["NgpSdkConfig"] = ::sdkConfig
        ops["NgpCurrentPlatformGame"] = ::currentPlatformGame
        ops["NgpCheckAccess"] = ::checkAccess
        ops["NgpVendPlayerAuthorizationCode"] = ::vendAuthorizationCode
        ops["NgpPublicUsers"] = ::publicUsers
        ops["NgpSavePreferredLanguage"] = ::savePreferredLanguage
        ops["NgpResetPreferredLanguage"] = ::resetPreferredLanguage
        ops["upiSuggestHandle"] = ::suggestHandle
        ops["AllocateSyntheticTests"] = { obj("allocateSyntheticTests" to emptyList<Any>()) }
    }

    private fun loginConfiguration(call: Call) = obj(
        "ngpLoginConfiguration" to obj(
            "__typename" to "NGPLoginConfiguration",
            "flowKey" to "standin-login",
            "recaptchaConfiguration" to null,
            "userLoginId" to obj("__typename" to "NGPFieldValidation", "minLength" to 5, "maxLength" to 50, "validationPattern" to null),
            "password" to obj("__typename" to "NGPFieldValidation", "minLength" to 4, "maxLength" to 60, "validationPattern" to null),
        ),
        "countries" to listOf(
            obj("__typename" to "Country", "code" to "US", "name" to localized("United States"), "phoneCodePrefix" to "+1"),
            obj("__typename" to "Country", "code" to "GB", "name" to localized("United Kingdom"), "phoneCodePrefix" to "+44"),
        ),
    )

    /** Email and password of the test account sign the user in; the session token goes back in X-MSL-User. */
    private fun login(call: Call): JSONObject {
        val credentials = call.variables.optJSONObject("credentials") ?: JSONObject()
        val loginId = credentials.optString("userLoginId")
        val account = call.state.account
        val cause = when {
            !account.email.equals(loginId, ignoreCase = true) -> "ACCOUNT_NOT_FOUND"
            account.password != credentials.optString("password") -> "INVALID_CREDENTIALS"
            else -> null
        }
        if (cause != null) {
            return obj(
                "ngpLogin" to obj(
                    "__typename" to "LoginFailure",
                    "cause" to cause,
                    "message" to localized(if (cause == "ACCOUNT_NOT_FOUND") "No account uses this email." else "Incorrect password."),
                ),
            )
        }
        call.signedIn = call.state.newSession(account)
        return obj("ngpLogin" to obj("__typename" to "LoginSuccess", "account" to Shapes.account(account)))
    }

    /** An SSO token that other Netflix apps on the device can sign in with, bound to the signed-in user. */
    private fun createSsoToken(call: Call): JSONObject {
        val session = call.user()
        val token = "sso-" + UUID.randomUUID()
        call.state.ssoTokens[token] = session
        return obj("createSSOToken" to token)
    }

    private fun ssoLogin(call: Call): JSONObject {
        val from = call.string("ssoToken")?.let { call.state.ssoTokens[it] }
            ?: return obj(
                "ngpSSOLogin" to obj(
                    "__typename" to "NGPSSOLoginFailure",
                    "cause" to "INVALID_SSO_TOKEN",
                    "localizedString" to localized("This sign-in link is no longer valid."),
                ),
            )
        val session = call.state.newSession(from.account)
        session.profile = from.profile
        call.signedIn = session
        return obj("ngpSSOLogin" to obj("__typename" to "NGPSSOLoginSuccess", "account" to Shapes.account(from.account)))
    }

    private fun renewSsoToken(call: Call): JSONObject {
        val old = call.string("ssoToken")
        val session = old?.let { call.state.ssoTokens.remove(it) }
            ?: return obj("renewSSOToken" to obj("__typename" to "SSOTokenNotRenewed", "reason" to "INVALID_TOKEN"))
        val token = "sso-" + UUID.randomUUID()
        call.state.ssoTokens[token] = session
        return obj("renewSSOToken" to obj("__typename" to "SSOTokenRenewed", "ssoToken" to token))
    }

    private fun createAutoLoginToken(call: Call): JSONObject {
        val session = call.user()
        val token = "autologin-" + UUID.randomUUID()
        call.state.autoLoginTokens[token] = session.token
        return obj("createAutoLoginToken" to token)
    }

    /** Selects a profile of the signed-in account for this session. */
    private fun profileSwitch(call: Call): JSONObject {
        val session = call.user()
        val profile = session.account.profiles.firstOrNull { it.guid == call.string("profileGuid") }
            ?: return obj(
                "ngpProfileSwitch" to obj(
                    "__typename" to "NGPProfileSwitchFailure",
                    "reason" to "PROFILE_NOT_FOUND",
                    "localizedString" to localized("This profile does not exist."),
                ),
            )
        session.profile = profile
        call.signedIn = session
        return obj(
            "ngpProfileSwitch" to obj(
                "__typename" to "NGPProfileSwitchSuccess",
                "accessToken" to obj("__typename" to "NGPAccessToken", "token" to "gat-" + profile.guid + "-" + session.token.take(8)),
                "ngpProfile" to obj("__typename" to "NGPProfile", "id" to profile.guid),
                "ngpAuthenticatedUser" to obj("__typename" to "NGPAuthenticatedUser", "id" to profile.player.id),
            ),
        )
    }

    private fun refreshAccount(call: Call) = obj("account" to Shapes.account(call.user().account))

    /** Ends the session of the X-MSL-User token, and the SSO tokens it made. */
    private fun logout(call: Call): JSONObject {
        val session = call.session
            ?: return obj("ngpLogout" to obj("__typename" to "NGPLogoutFailure", "reason" to "NOT_SIGNED_IN"))
        call.state.sessions.remove(session.token)
        call.state.ssoTokens.values.removeAll { it === session }
        return obj("ngpLogout" to obj("__typename" to "NGPLogoutSuccess", "message" to "Signed out"))
    }

    private fun sdkConfig(call: Call) = obj(
        "ngpSdkConfig" to obj(
            "__typename" to "NGPSdkConfig",
            "androidSdkConfig" to obj(
                "__typename" to "NGPAndroidSdkConfig",
                "isDeviceIdTokenDisabled" to false,
                "isSharedLogoutDisabled" to false,
                "isSsoDisabled" to false,
                "ssoRevokedAppPackages" to emptyList<Any>(),
            ),
            "appQoeConfig" to obj(
                "__typename" to "NGPAppQoeConfig",
                "navigationLevelTrackingSamplePercentage" to 0,
                "cpuTrackingSamplePercentage" to 0,
                "batteryTrackingSamplePercentage" to 0,
                "memoryTrackingSamplePercentage" to 0,
                "fpsPerfTrackingSamplePercentage" to 0,
                "networkPerfTrackingSamplePercentage" to 0,
            ),
            "ngpHomeExperience" to null,
            "ngpPostLoginNavigation" to call.state.postLoginNavigation,
            "isRemoteDebugLoggerEnabled" to false,
            "isPlayerAttributionEnabled" to call.state.playerAttributionEnabled,
            "isLegacyGamerProfileIdSupported" to false,
            "isLegacyGamerAccessTokenSupported" to false,
            // An enabled FEATURE entitlement turns the social features on (app/agent/AgentStartupTask).
            "ngpFeatureEntitlements" to obj(
                "__typename" to "NGPFeatureEntitlements",
                "entitlements" to listOf(obj("__typename" to "NGPFeatureEntitlement", "namespace" to "FEATURE", "enabled" to call.state.socialEnabled)),
            ),
        ),
    )

    private fun currentPlatformGame(call: Call): JSONObject {
        val state = call.state
        return obj(
            "ngpCurrentPlatformGame" to obj(
                "__typename" to "NGPPlatformGame",
                "ngpReleaseStatus" to state.releaseStatus,
                "ngpGameSunset" to null,
                "game" to obj(
                    "__typename" to "Game",
                    "gameId" to state.gameId.toInt(),
                    "title" to state.gameTitle,
                    "artwork" to obj("__typename" to "Artwork", "url" to "https://assets.example/games/${state.gameId}/icon.png"),
                ),
            ),
        )
    }

    /** The NGP access check of a signed-in profile: a fresh play token and its expiry. */
    private fun checkAccess(call: Call): JSONObject {
        val session = call.user()
        val profile = session.profile
            ?: return obj(
                "ngpCheckAccess" to obj(
                    "__typename" to "NGPAccessDeniedError",
                    "action" to "SELECT_PROFILE",
                    "localizedString" to localized("Choose a profile to play."),
                ),
            )
        val expiry = (ServerState.now() / 1000 + 3600).toDouble()
        return obj(
            "ngpCheckAccess" to obj(
                "__typename" to "NGPAccess",
                "ngpTokenExpirationEpoch" to expiry,
                "renewedAccessToken" to obj("__typename" to "NGPAccessToken", "token" to "gat-" + profile.guid + "-" + session.token.take(8)),
                "limits" to obj("__typename" to "NGPLimits", "ngpToken" to "play-" + UUID.randomUUID()),
            ),
        )
    }

    private fun vendAuthorizationCode(call: Call): JSONObject {
        val session = call.user()
        val token = "sso-" + UUID.randomUUID()
        call.state.ssoTokens[token] = session
        return obj("ngpVendPlayerAuthorizationCode" to obj("__typename" to "NGPVendPlayerAuthorizationCodeSuccess", "code" to token))
    }

    private fun publicUsers(call: Call): JSONObject {
        val ids = call.variables.optJSONArray("userIds") ?: JSONArray()
        val users = (0 until ids.length()).map { i ->
            val id = ids.optString(i)
            val p = call.state.players[id]
            if (p == null) {
                obj("__typename" to "NGPPublicUserNotFoundError", "userId" to id, "localizedDescription" to localized("No player has this id."))
            } else {
                obj("__typename" to "NGPPublicUser", "id" to p.id, "publicIdentity" to Shapes.publicIdentity(p))
            }
        }
        return obj("ngpPublicUsers" to users)
    }

    private fun savePreferredLanguage(call: Call): JSONObject {
        val player = call.profile().player
        val language = call.string("preferredLanguage")
        if (language == null || !Regex("[a-z]{2,3}(-[A-Za-z0-9]{2,4})?").matches(language)) {
            return obj(
                "ngpPlayer_savePreferredLanguage" to obj(
                    "__typename" to "NGPPlayer_PreferredLanguageInvalidError",
                    "description" to "Not a language tag: $language",
                ),
            )
        }
        player.preferredLanguage = language
        return obj(
            "ngpPlayer_savePreferredLanguage" to obj(
                "__typename" to "NGPPlayer_SavePreferredLanguageSuccess",
                "preferredLanguageForGame" to player.gameLanguage,
            ),
        )
    }

    private fun resetPreferredLanguage(call: Call): JSONObject {
        val player = call.profile().player
        player.preferredLanguage = null
        return obj(
            "ngpPlayer_resetPreferredLanguage" to obj(
                "__typename" to "NGPPlayer_ResetPreferredLanguageSuccess",
                "preferredLanguageForGame" to player.gameLanguage,
            ),
        )
    }

    private fun suggestHandle(call: Call): JSONObject {
        val player = call.profile().player
        return obj(
            "ngpPlayer_suggestHandle" to obj(
                "__typename" to "NGPPlayer_SuggestedHandle",
                "handle" to player.name.lowercase() + player.id.takeLast(3),
                "nextAvailableAfterMillis" to 0,
            ),
        )
    }
}
