package com.netflix.mediaclient.ui.errors

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.netflix.mediaclient.StatusCode
import com.netflix.nfgsdk.R
import model.GameMetadata

/**
 * The error screen's content: the status's message and what the player can do about it: retry the access check,
 * update the game (APP_UPDATE_REQUIRED), sign out, or go back to the game. The activity that hosts it is its [Listener].
 */
class SdkErrorFragment : Fragment() {
    interface Listener {
        fun onFindMoreNetflixGames(reason: String)

        fun onFinish()

        fun onGoPlayStoreAndRetry()

        fun onKillApp(reason: String)

        fun onLogout()

        fun onRetry()
    }

    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? Listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val statusCode = StatusCode.fromValue(args.getInt(ARG_STATUS_CODE)) ?: StatusCode.UNKNOWN
        val message = args.getString(ARG_MESSAGE)
        return ComposeView(requireContext()).apply {
            setContent {
                Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text(stringResource(R.string.sdk_error_title))
                    Text(message ?: stringResource(R.string.sdk_error_code, statusCode.value))
                    if (statusCode == StatusCode.APP_UPDATE_REQUIRED) {
                        Button({ listener?.onGoPlayStoreAndRetry() }, Modifier.fillMaxWidth()) {
                            Text(stringResource(R.string.sdk_error_update_button))
                        }
                    } else {
                        Button({ listener?.onRetry() }, Modifier.fillMaxWidth()) {
                            Text(stringResource(R.string.sdk_error_retry_button))
                        }
                    }
                    Button({ listener?.onLogout() }, Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.g2g_discovery_sign_out))
                    }
                }
            }
        }
    }

    companion object {
        private const val ARG_STATUS_CODE = "statusCode"
        private const val ARG_MESSAGE = "message"

        @JvmStatic
        fun newInstance(gameMetadata: GameMetadata): SdkErrorFragment = SdkErrorFragment().apply {
            arguments = bundleOf(ARG_STATUS_CODE to gameMetadata.statusCode.value, ARG_MESSAGE to gameMetadata.message)
        }
    }
}
