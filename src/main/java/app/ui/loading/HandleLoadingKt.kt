/*
 * Supplies the building blocks of a Compose bottom sheet used while social actions load: a sheet
 * state that refuses to hide while any action is loading, a sheet wrapper that also blocks
 * back-press dismissal then, a centered spinner, a checkmark that rotates and fades in on success,
 * and a helper that hides the sheet and then runs a callback. Both dismissal gates rely on
 * noneLoading() over the map of action loading states.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui.loading

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import app.ralsania.FenbeNoLoadingResult
import app.ralsania.noneLoading
import app.social.data.SocialAction
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.netflix.hawkins.consumer.icons.IconSize
import icon.Icon

/**
 * Used for the tween length and for the pause before onFinished, which is 700 + 200 = 900 ms.
 */
const val fadeInDuration = 700

/**
 * The fade-in and the rotation share this spec, so both take 700 ms and slow down near the end.
 */
private val fadeInSpec = TweenSpec<Float>(
    durationMillis = fadeInDuration,
    delay = 0,
    easing = LinearOutSlowInEasing,
)

@Composable
fun rememberLoadingSheetState(actionLoadingStatesState: State<ImmutableMap<SocialAction, FenbeNoLoadingResult>?>): SheetState {
    // Only a move to Hidden is checked, so expanding is always allowed; reading the State's value
    // inside the lambda uses the map as it is at swipe time, not when the state was created.
    return rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { sheetValue ->
            if (sheetValue == SheetValue.Hidden) actionLoadingStatesState.value.noneLoading() else true
        }
    )
}

@Composable
fun AnimatedSuccessVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    iconStyle: IconSize = IconSize.Standard,
    onFinished: (() -> Unit)? = null,
) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(animationSpec = fadeInSpec),
    ) {
        // Starts at -90 degrees so the checkmark turns a quarter turn into upright while it fades
        // in.
        val rotation = remember { Animatable(-90f) }
        // Runs once each time the content enters; undisturbed, onFinished fires after 700 ms of
        // rotation plus a 900 ms pause, 1600 ms in total. The finally block still calls onFinished
        // if the effect is cancelled because the content leaves composition.
        LaunchedEffect(Unit) {
            try {
                rotation.animateTo(0f, fadeInSpec)
                delay(fadeInDuration.toLong() + 200)
            } finally {
                onFinished?.invoke()
            }
        }

        Icon(
            icon = HawkinsIcon.Checkmark,
            contentDescription = "Success",
            modifier = Modifier.rotate(rotation.value),
            size = iconStyle,
            tint = Token.Color.SurfaceSystemSuccess
        )
    }
}

@Composable
fun BoxWithConstraintsScope.HandleLoading() {
    val isHorizontalOrientation = overWidthThreshold()
    // Uses a 120dp-tall area when overWidthThreshold() is true, and 180dp otherwise.
    val height = if (isHorizontalOrientation) {
        120.dp
    } else {
        180.dp
    }
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .height(height),
    ) {
        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
    }
}

// The modal bottom sheet the social sheets open in over the game; [onDismissRequest] when it is swiped or tapped
// away (rememberLoadingSheetState refuses to hide it while an action loads; back does nothing then either).
@Composable
fun showLoadingSheet(
    actionLoadingStates: ImmutableMap<SocialAction, FenbeNoLoadingResult>?,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState,
    content: @Composable () -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        properties = ModalBottomSheetProperties(shouldDismissOnBackPress = actionLoadingStates.noneLoading()),
    ) {
        content()
    }
}

// Hides the sheet, then runs [then] once hiding has completed or failed.
fun SheetState.hideSheetThen(
    coroutineScope: CoroutineScope,
    then: () -> Unit,
) {
    // The completion handler also runs if coroutineScope is cancelled before hide() finishes.
    coroutineScope.launch { hide() }.invokeOnCompletion { then() }
}
