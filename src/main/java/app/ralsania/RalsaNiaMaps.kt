/*
 * Null-tolerant queries over a per-action state map; a null map reads as every action being Idle.
 */
package app.ralsania

import app.social.data.SocialAction
import kotlinx.collections.immutable.ImmutableMap

/**
 * A missing action or a null map yields IdleState, so callers never receive null.
 */
fun ImmutableMap<SocialAction, FenbeNoLoadingResult>?.stateFor(action: SocialAction): FenbeNoLoadingResult =
    this?.get(action) ?: IdleState

// True when no action is currently loading.
fun ImmutableMap<SocialAction, FenbeNoLoadingResult>?.noneLoading(): Boolean =
    this?.values?.none { it == LoadingState2 } ?: true

/**
 * A SuccessState with any type argument counts; a null map returns true.
 */
fun ImmutableMap<SocialAction, FenbeNoLoadingResult>?.noneSucceeded(): Boolean =
    this?.values?.none { it is SuccessState<*> } ?: true

fun ImmutableMap<SocialAction, FenbeNoLoadingResult>?.noneFailed(): Boolean =
    this?.values?.none { it is ErrorState } ?: true
