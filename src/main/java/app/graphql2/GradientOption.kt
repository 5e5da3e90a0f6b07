package app.graphql2

import app.graphql.types.GradientType

/**
 * One orientationMetadata entry of a PinotMultiHeadlineSectionTreatment: whether the treatment shows its
 * background gradient in that orientation (read by app/pinot/multiheadline).
 */
data class GradientOption(
    val orientation: GradientType?,
    val isShowGradient: Boolean,
)
