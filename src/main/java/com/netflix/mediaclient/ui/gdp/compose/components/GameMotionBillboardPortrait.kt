/*
 * Supplies the portrait billboard with two composable lambdas that take the box scope and the
 * failure yet render nothing, so a failed load in that slot leaves blank space.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Error slot contents that draw nothing.
internal val portraitEmptyErrorContent: Function4<BoxScope, Throwable, Composer, Int, Unit> = composableLambdaInstance(-2000553052, false, { scope: BoxScope, _: Throwable, _: Composer?, _: Int ->  }) as Function4<BoxScope, Throwable, Composer, Int, Unit>
/**
 * Each call to composableLambdaInstance here builds a distinct instance keyed by its own integer,
 * so this value and the one above stay separate objects despite identical empty bodies.
 */
internal val portraitEmptyErrorContentAlt: Function4<BoxScope, Throwable, Composer, Int, Unit> = composableLambdaInstance(289618714, false, { scope: BoxScope, _: Throwable, _: Composer?, _: Int ->  }) as Function4<BoxScope, Throwable, Composer, Int, Unit>
