package app.ralsania

import com.netflix.games.Error

/** A load or an action that failed with the server's or the SDK's [error]. */
data class ErrorState(val error: Error) : FenbeNoLoadingResult
