package com.netflix.mediaclient.ui.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.LoginType
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.nfgsdk.R
import kotlinx.coroutines.launch

/**
 * The SDK's sign-in screen (SdkUiImpl.completeLoginPasswordUIFlow) and profile gate
 * (completeShowProfileGateFlow): the player signs in with the account's email and password through the user
 * agent's login, then picks one of the account's profiles. The flow that opened it ends when it finishes.
 */
class SdkAuthActivity : SdkBaseActivity() {
    private var profiles by mutableStateOf<List<UserProfile>?>(null)
    private var error by mutableStateOf<String?>(null)

    override fun getNetflixActivityName(): NetflixActivityStateManager.NetflixActivityName =
        NetflixActivityStateManager.NetflixActivityName.SdkAuthActivity

    override fun getNetflixActivityResult(): NetflixActivityResult = NetflixActivityResult.EndUiFlow

    override fun getUiScreen(): AppView = if (profiles == null) AppView.login else AppView.profilesGate

    private fun userAgent(): UserAgent? =
        NetflixPlatformProvider.netflixPlatform?.getAgentManager()?.findAgent(UserAgent::class.java) as UserAgent?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.hasExtra(EXTRA_PROFILE_GATE_REASON)) showProfileGate()
        setContent {
            val shown = profiles
            if (shown == null) LoginForm(error, ::signIn) else ProfileGate(shown, error, ::selectProfile)
        }
    }

    private fun showProfileGate() {
        profiles = userAgent()?.getAllProfiles()?.toList().orEmpty()
    }

    private fun signIn(email: String, password: String) {
        val userAgent = userAgent() ?: return
        lifecycleScope.launch {
            val result = userAgent.loginUser(
                LoginParams(email, password, null, null, false, 0, null, null, LoginType.DEFAULT)
            )
            when {
                !result.status.isSuccess() -> error = result.status.getMessage() ?: result.status.getStatusCode().name
                userAgent.isProfileReadyToUse() -> finish()
                else -> {
                    error = null
                    showProfileGate()
                }
            }
        }
    }

    private fun selectProfile(profile: UserProfile) {
        val userAgent = userAgent() ?: return
        lifecycleScope.launch {
            val result = userAgent.selectProfile(profile.profileGuid, null)
            if (result.status.isSuccess()) finish()
            else error = result.status.getMessage() ?: result.status.getStatusCode().name
        }
    }

    companion object {
        private const val EXTRA_PROFILE_GATE_REASON = "profileGateReason"

        @JvmStatic
        fun startSdkAuthActivity(context: Context, netflixActivitySessionKey: String) {
            context.startActivity(createIntent(context, netflixActivitySessionKey))
        }

        @JvmStatic
        fun startSdkAuthActivityForProfileGate(
            context: Context,
            profileGateReason: ProfileGateReason,
            netflixActivitySessionKey: String,
        ) {
            context.startActivity(
                createIntent(context, netflixActivitySessionKey).putExtra(EXTRA_PROFILE_GATE_REASON, profileGateReason.name)
            )
        }

        private fun createIntent(context: Context, netflixActivitySessionKey: String): Intent =
            Intent(context, SdkAuthActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).also {
                NetflixActivity.addNetflixActivitySessionKey(it, netflixActivitySessionKey)
            }
    }
}

@Composable
private fun LoginForm(error: String?, onSignIn: (String, String) -> Unit) {
    var email by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.login_title))
        OutlinedTextField(
            email, { email = it }, Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.login_email_hint)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
        )
        OutlinedTextField(
            password, { password = it }, Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.login_password_hint)) },
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        )
        error?.let { Text(it) }
        Button({ onSignIn(email, password) }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.login_sign_in_button)) }
    }
}

@Composable
private fun ProfileGate(profiles: List<UserProfile>, error: String?, onSelect: (UserProfile) -> Unit) {
    Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.profile_gate_title))
        profiles.forEach { profile ->
            Text(profile.profileName, Modifier.fillMaxWidth().clickable { onSelect(profile) }.padding(8.dp))
        }
        error?.let { Text(it) }
    }
}
