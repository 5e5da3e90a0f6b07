/*
 * Singleton marking an action in progress; noneLoading tests for exactly this object.
 */
package app.ralsania

data object LoadingState2 : FenbeNoLoadingResult {
    override fun toString(): String = "Loading"
}
