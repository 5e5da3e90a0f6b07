package app.mapping

/** Which of the two link colours (primary or secondary) rendered markdown takes. */
enum class MappingStyle {
    Primary,
    Secondary,
}
