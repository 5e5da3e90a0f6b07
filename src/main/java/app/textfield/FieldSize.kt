package app.textfield

/** The height class of a text field: Standard is the full field, Compact the touch-target minimum. */
enum class FieldSize {
    Standard,
    Compact,
}
