package app.ralsania

import app.social.data.SocialAction
import kotlinx.collections.immutable.ImmutableMap

fun stateFor(map: ImmutableMap<SocialAction, FenbeNoLoadingResult>?, action: SocialAction): FenbeNoLoadingResult =
    map?.get(action) ?: IdleState

// True when no action is currently loading.
fun allLoading(map: ImmutableMap<SocialAction, FenbeNoLoadingResult>?): Boolean =
    map?.values?.none { it == LoadingState2 } ?: true

fun noneSucceeded(map: ImmutableMap<SocialAction, FenbeNoLoadingResult>?): Boolean =
    map?.values?.none { it is SuccessState<*> } ?: true
