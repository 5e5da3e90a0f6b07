package app.blocking

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ralsania.ActionStateLoading
import app.ralsania.ActionStatePending
import app.ralsania.ErrorState
import app.ralsania.FenbeNoLoadingResult
import app.ralsania.LoadingState2
import app.ralsania.SuccessState
import app.social.model.FenbeNo

/**
 * What a player's sheet (FenbeNoLoading) shows before it has a player: the loading spinner while it loads, nothing
 * when there is no player or the load failed (the screen's error dialog tells the error).
 * The first commit's FenbeNoLoading names it but it has no source: written from there.
 */
object SheetDefaults {
    fun loading(): @Composable BoxWithConstraintsScope.() -> Unit = ContentComposables.content

    fun empty(): @Composable BoxWithConstraintsScope.() -> Unit = {}

    fun error(): @Composable BoxWithConstraintsScope.() -> Unit = {}
}

/** The sheet's body for the load's state: the player's content once loaded, else the loading, error or empty slot. */
@Composable
fun DecorationContent(
    result: FenbeNoLoadingResult,
    loadingContent: (@Composable BoxWithConstraintsScope.() -> Unit)?,
    emptyContent: (@Composable BoxWithConstraintsScope.() -> Unit)?,
    successContent: @Composable BoxWithConstraintsScope.(FenbeNo) -> Unit,
    errorContent: (@Composable BoxWithConstraintsScope.() -> Unit)?,
) {
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        when (result) {
            is SuccessState<*> -> successContent(result.data as FenbeNo)
            LoadingState2, ActionStateLoading, is ActionStatePending -> loadingContent?.invoke(this)
            is ErrorState -> errorContent?.invoke(this)
            else -> emptyContent?.invoke(this)
        }
    }
}
