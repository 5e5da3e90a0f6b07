package app.sheet

/**
 * This enum allows the user to specify where text should be aligned - start (left) or center.
 */
public enum class TextAlignment {
    /**
     * Only these two values exist; there is no end alignment.
     */
    Start,
    Center
}
