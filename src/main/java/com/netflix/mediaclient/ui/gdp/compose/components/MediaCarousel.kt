/*
 * Defines two no-op composable lambdas for the media carousel's error slot; each receives a
 * BoxScope, a Throwable, the Composer and an Int and returns Unit without emitting any layout.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Error slot contents that draw nothing.
internal val carouselEmptyErrorContent: Function4<BoxScope, Throwable, Composer, Int, Unit> = composableLambdaInstance(1915137212, false, { scope: BoxScope, _: Throwable, _: Composer?, _: Int ->  }) as Function4<BoxScope, Throwable, Composer, Int, Unit>
/**
 * Mirrors the previous value with a different key; because nothing is drawn, swapping either value
 * into an error slot yields the same empty result.
 */
internal val carouselEmptyErrorContentAlt: Function4<BoxScope, Throwable, Composer, Int, Unit> = composableLambdaInstance(460645382, false, { scope: BoxScope, _: Throwable, _: Composer?, _: Int ->  }) as Function4<BoxScope, Throwable, Composer, Int, Unit>
