package app.ralsania

/**
 * The state of a load or of a player's action on the social screens: [IdleState] (nothing asked), [LoadingState2],
 * [ActionStateLoading] and [ActionStatePending] (in flight), [SuccessState] (with its data) and [ErrorState].
 */
sealed interface FenbeNoLoadingResult
