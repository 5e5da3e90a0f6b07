package app.ralsania

/** An action asked while another of the same player is still in flight: it waits, as [ActionStateLoading] does. */
data class ActionStatePending(val action: Any?) : FenbeNoLoadingResult
