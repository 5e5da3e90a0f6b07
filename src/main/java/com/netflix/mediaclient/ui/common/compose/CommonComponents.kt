package com.netflix.mediaclient.ui.common.compose

import android.content.res.Configuration
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.tokens.Token

import app.tokens.ColorTokens
import com.unity3d.player.UnityPlayerActivity

@Composable
fun isLandscape(): Boolean {
    val config = LocalConfiguration.current
    return config.orientation == Configuration.ORIENTATION_LANDSCAPE
}

/**
 * Applies the modifier conditionally based on a condition.
 *
 * This function checks if the condition is true and applies [ifTrue], otherwise applies [ifFalse].
 *
 * @param condition The condition to evaluate.
 * @param ifTrue The modifier to apply if the condition is true.
 * @param ifFalse The modifier to apply if the condition is false.
 * @return The resulting modifier.
 */
fun Modifier.conditional(condition: Boolean, ifTrue: Modifier.() -> Modifier, ifFalse: Modifier.() -> Modifier = { this }): Modifier =
    then(if (condition) ifTrue(Modifier) else ifFalse(Modifier))

/**
 * Applies the modifier depending on whether [argument] is null.
 *
 * @param argument The value to check.
 * @param ifNotNull The modifier to apply with the value if it is not null.
 * @param ifNull The modifier to apply if the value is null.
 * @return The resulting modifier.
 */
fun <T> Modifier.nullConditional(
    argument: T?,
    ifNotNull: Modifier.(T) -> Modifier,
    ifNull: Modifier.() -> Modifier = { this },
): Modifier =
    then(if (argument != null) ifNotNull(Modifier, argument) else ifNull(Modifier))

/**
 * Applies a horizontal fading edge effect to both horizontal ends of a lazy list,
 * sized by how far the list can still scroll in each direction.
 */
fun Modifier.horizontalFadingEdge(
    fadeRatio: Float,
    listState: LazyListState,
): Modifier =
    composed {
        val fadeStart by remember {
            derivedStateOf {
                if (listState.layoutInfo.viewportSize.width == 0) {
                    0f
                } else {
                    val scrollOffset = listState.firstVisibleItemScrollOffset.toFloat()
                    (if (listState.firstVisibleItemIndex == 0) scrollOffset.coerceAtMost(fadeRatio) else fadeRatio) /
                        listState.layoutInfo.viewportSize.width
                }
            }
        }
        val fadeEnd by remember {
            derivedStateOf {
                val layoutInfo = listState.layoutInfo
                if (listState.layoutInfo.viewportSize.width == 0) {
                    0f
                } else {
                    // Remaining distance of the last item past the padded viewport, if it is visible
                    val scrollOffset =
                        layoutInfo.visibleItemsInfo
                            .lastOrNull()
                            ?.takeIf { it.index == layoutInfo.totalItemsCount - 1 }
                            ?.let {
                                (
                                    it.offset + it.size -
                                        (layoutInfo.viewportSize.width - layoutInfo.beforeContentPadding - layoutInfo.afterContentPadding)
                                ).toFloat()
                            }
                            ?: fadeRatio
                    scrollOffset.coerceAtMost(fadeRatio) / listState.layoutInfo.viewportSize.width
                }
            }
        }
        horizontalFadingEdge(fadeStart, fadeEnd)
    }

/**
 * Modifier used for applying fading background on horizontal lists.
 *
 * This use linear gradient to apply the fade to the both the start and end of the element.
 */
fun Modifier.horizontalFadingEdge(
    fadeStartRatio: Float,
    fadeEndRatio: Float,
): Modifier {
    val edgeFadeBrush =
        Brush.horizontalGradient(
            0f to Color.Transparent,
            fadeStartRatio to Color.Red,
            1 - fadeEndRatio to Color.Red,
            1f to Color.Transparent,
        )
    return then(
        Modifier
            .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
            .drawWithContent {
                drawContent()
                drawRect(edgeFadeBrush, blendMode = BlendMode.DstIn)
            },
    )
}

/**
 * Applies an impression tracking modifier to a Composable.
 *
 * This function tracks the visibility of an item in a `LazyListState` and triggers an `onImpression` callback when the item becomes visible.
 *
 * @param itemKey The unique key of the item to track.
 * @param listState The `LazyListState` to track.
 * @param onImpression The callback to be triggered when the item becomes visible.
 */
fun <T : Any> Modifier.impression(
    itemKey: T,
    listState: LazyListState,
    onImpression: (T) -> Unit,
): Modifier =
    composed {
        // True while an item with the given key is among the visible items
        val isItemVisible by remember {
            derivedStateOf {
                listState.layoutInfo.visibleItemsInfo.any { it.key == itemKey }
            }
        }

        if (isItemVisible) {
            LaunchedEffect(Unit) {
                onImpression(itemKey)
            }
        }

        this
    }

@Composable
fun Modifier.shimmerBrush(
    widthOfShadowBrush: Int = 250,
    angleInDegrees: Float = 270f,
    targetDuration: Int = 1500,
    color: Color = ColorTokens.resolve(Token.Color.SurfaceHighlightDim),
): Modifier =
    composed {
        val shimmerColors =
            listOf(
                color.copy(alpha = 0.2f),
                color.copy(alpha = 0.3f),
                color.copy(alpha = 0.4f),
                color.copy(alpha = 0.3f),
                color.copy(alpha = 0.2f),
            )

        val transition =
            rememberInfiniteTransition(
                label = UnityPlayerActivity.adjustValue(""),
            )

        val translateAnimation = transition.animateFloat(
            initialValue = 0f,
            targetValue = (widthOfShadowBrush + targetDuration).toFloat(),
            animationSpec =
                infiniteRepeatable(
                    animation =
                        tween(
                            durationMillis = targetDuration,
                            easing = LinearEasing,
                        ),
                    repeatMode = RepeatMode.Restart,
                ),
            label = UnityPlayerActivity.adjustValue(""),
        )

        val brush =
            Brush.linearGradient(
                colors = shimmerColors,
                start = Offset(x = translateAnimation.value - widthOfShadowBrush, y = 0f),
                end = Offset(x = translateAnimation.value, y = angleInDegrees),
            )

        this.background(brush)
    }

@Composable
fun ShimmerListItem(modifier: Modifier = Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.Top) {
        Box(
            modifier =
            Modifier
                .width(100.dp)
                .height(100.dp)
                .clip(CircleShape)
                .shimmerEffect(),
        )
        Spacer(modifier = Modifier.width(16.dp))
        Column(modifier = Modifier.weight(1f)) {
            Box(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .height(20.dp)
                    .shimmerEffect(),
            )
            Spacer(modifier = Modifier.height(16.dp))
            Box(
                modifier =
                Modifier
                    .fillMaxWidth(0.7f)
                    .height(20.dp)
                    .shimmerEffect(),
            )
        }
    }
}

@Preview(showBackground = false)
@Composable
fun PreviewShimmerListItem() {
    ShimmerListItem()
}

fun Modifier.shimmerEffect(): Modifier =
    composed {
        shimmerBrush()
    }
