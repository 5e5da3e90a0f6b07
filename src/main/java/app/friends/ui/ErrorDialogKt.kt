/*
 * Shows a blocking error dialog whose title and message are chosen from string resources by an
 * integer error code. errorDialogForCode maps the code to a pair of resource ids and resolves
 * them. ErrorDialogContent then builds an AlertDialog from TitleText, DescriptionText and
 * OkButton. Back press and outside taps do nothing, so the dialog leaves only when the caller
 * stops composing it, normally from inside closeErrorDialog.
 */
package app.friends.ui

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties

import app.tokens.ColorTokens

import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.nfgsdk.R

private fun doNothing() { }

/**
 * A null code also takes the else branch, so both null and 401 show the unknown login failure
 * title and message.
 */
@Composable
fun errorDialogForCode(
    closeErrorDialog: () -> Unit,
    modifier: Modifier = Modifier,
    errorCode: Int? = null
) {
    // -7 is the no-network error code; every other code gets the generic failure text
    val errorDialogContentInfo = when (errorCode) {
        -7 -> R.string.error_no_network_title to R.string.error_no_network_message
        else -> R.string.error_login_failure_unknown_title to R.string.error_login_failure_unknown_message
    }

    // Pressing OK calls closeErrorDialog directly; the dialog keeps no visible flag of its own.
    ErrorDialogContent(
        title = stringResource(errorDialogContentInfo.first),
        description = stringResource(errorDialogContentInfo.second),
        modifier = modifier,
        onOkClicked = closeErrorDialog,
    )
}


@Composable
private fun ErrorDialogContent(
    title: String,
    description: String,
    modifier: Modifier,
    onOkClicked: () -> Unit
) {
    // The dialog is shown for as long as this call stays in composition.
    AlertDialog(
        // Dismiss requests are ignored; only the OK button acts
        onDismissRequest = remember { ::doNothing },
        modifier = modifier.wrapContentHeight(),
        containerColor = ColorTokens.resolve(Token.Color.Gray900),
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        ),
        title = { TitleText(title) },
        text = { DescriptionText(description) },
        confirmButton = { OkButton(onOkClicked) },
    )
}
