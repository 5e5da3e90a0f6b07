package app.ui.divider

enum class DividerOrientation {
    Horizontal,
    Vertical,
}

/** How strongly the divider stands out: its high or low border token. */
enum class ColorVariant {
    High,
    Low,
}
