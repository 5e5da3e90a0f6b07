package app.graphql.types

/**
 * The orientation a Pinot multi-headline treatment's gradient entry is for (its orientationMetadata);
 * app/pinot/multiheadline picks the entry of the screen's orientation.
 */
enum class GradientType(val rawValue: String) {
    LANDSCAPE("LANDSCAPE"),
    PORTRAIT("PORTRAIT"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): GradientType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
