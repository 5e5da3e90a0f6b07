/*
 * Singleton state for an action that has not started; stateFor falls back to it.
 */
package app.ralsania

data object IdleState : FenbeNoLoadingResult {
    override fun toString(): String = "Idle"
}
