package app.ralsania

/** An action's request in flight (its button shows a spinner, its sheet can't be dismissed). */
data object ActionStateLoading : FenbeNoLoadingResult {
    override fun toString(): String = "ActionLoading"
}
