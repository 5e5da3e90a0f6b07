/*
 * Holds two composable lambdas for the landscape billboard that accept a BoxScope and a Throwable
 * but emit nothing, for use wherever an error slot needs content yet no error UI should show.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Error slot contents that draw nothing.
internal val landscapeEmptyErrorContent: Function4<BoxScope, Throwable, Composer, Int, Unit> = composableLambdaInstance(2080373396, false, { scope: BoxScope, _: Throwable, _: Composer?, _: Int ->  }) as Function4<BoxScope, Throwable, Composer, Int, Unit>
/**
 * Same empty body as the value above, built under its own integer key with tracking off, then cast
 * to a plain Function4; the Throwable, Composer and Int arguments are all ignored.
 */
internal val landscapeEmptyErrorContentAlt: Function4<BoxScope, Throwable, Composer, Int, Unit> = composableLambdaInstance(-1785762374, false, { scope: BoxScope, _: Throwable, _: Composer?, _: Int ->  }) as Function4<BoxScope, Throwable, Composer, Int, Unit>
